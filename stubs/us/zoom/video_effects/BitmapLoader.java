// Stand-in for the Zoom Video SDK (not served): decodes an image scaled so that its longer side is at most
// maxSide pixels.
package us.zoom.video_effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {
    /**
     * @param srcWidth  width of the source image
     * @param srcHeight height of the source image
     * @param filter    filter when scaling to the exact size
     * @param upscale   also enlarge images smaller than maxSide
     * @return the bitmap, or null when the image cannot be read
     */
    @Nullable
    public static Bitmap loadScaledBitmap(Context context, Uri uri, int srcWidth, int srcHeight, int maxSide,
                                          boolean filter, boolean upscale) throws IOException {
        if (srcWidth <= 0 || srcHeight <= 0 || maxSide <= 0) {
            return null;
        }
        float scale = (float) maxSide / Math.max(srcWidth, srcHeight);
        if (scale > 1f && !upscale) {
            scale = 1f;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (sample * 2 * scale <= 1f) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap decoded;
        InputStream is = context.getContentResolver().openInputStream(uri);
        try {
            decoded = BitmapFactory.decodeStream(is, null, options);
        } finally {
            CloseableUtils.close(is);
        }
        if (decoded == null) {
            return null;
        }
        int width = Math.max(1, Math.round(srcWidth * scale));
        int height = Math.max(1, Math.round(srcHeight * scale));
        if (decoded.getWidth() == width && decoded.getHeight() == height) {
            return decoded;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, filter);
        if (scaled != decoded) {
            decoded.recycle();
        }
        return scaled;
    }
}
