/*
 * Decodes an image file on disk into a row-major ARGB int array plus its width and height, scaled
 * so its pixel area lands near 1280x960. getBitmapByPath calls decodeImage, which checks the path
 * and the size array, loads a reduced Bitmap through translateImageAsSmallBitmapInArea and
 * BitmapLoader, copies its pixels out and recycles it. Each failure yields an empty pixel array
 * and leaves the size at zero.
 */
package us.zoom.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import us.zoom.video_effects.BitmapLoader;
import us.zoom.video_effects.CloseableUtils;

public class NativeBitmap {

    private static final String TAG = "NativeBitmap";
    /**
     * Target pixel area; translateImageAsSmallBitmapInArea turns it into a longer-side size that
     * keeps the aspect ratio.
     */
    private static final int VIDEO_EFFECT_IMAGE_MAX_AREA = 1280 * 960;
    /**
     * Holds {width, height}; stays {0, 0} when decoding fails because decodeImage then never
     * writes it.
     */
    public int[] sizes = new int[2];
    public int[] pixels = null;
    public int width;
    public int height;

    /**
     * On failure the result still exists, with an empty pixels array and width and height of 0.
     */
    private static NativeBitmap getBitmapByPath(String imagePath) {
        int[] imageSize = new int[2];
        int[] pixels = decodeImage(imagePath, imageSize);
        NativeBitmap imageBuffer = new NativeBitmap();
        imageBuffer.sizes = imageSize;
        imageBuffer.pixels = pixels;
        imageBuffer.width = imageSize[0];
        imageBuffer.height = imageSize[1];

        Log.d(TAG,"getBitmapByPath:"+ imageBuffer.width + ":"+imageBuffer.height+":"+imageBuffer.pixels);
        return imageBuffer;
    }

    private static int[] decodeImage(String imagePath, int[] imageSize) {
        if (UtilWrapper.isEmptyOrNull(imagePath)) {
            return new int[0];
        }

        // The size is written back through this array, so an array without exactly two slots is
        // rejected.
        if (imageSize.length != 2) {
            return new int[0];
        }

        UtilWrapper.i(TAG, "decodeImage, before decode image");

        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = null;

        if (!UtilWrapper.isEmptyOrNull(imagePath)) {
            File file = new File(imagePath);
            if (file.exists()) {
                Context context = SDKApplication.getInstance();
                if (context != null) {
                    long lastModified = file.lastModified();
                    Uri localUri = Uri.fromFile(file);
                    bitmap = translateImageAsSmallBitmapInArea(context,
                            localUri, VIDEO_EFFECT_IMAGE_MAX_AREA);
                }
            }
        }

        UtilWrapper.i(TAG, "decodeImage, after decode image");

        // A missing file, no application context or a decode error all arrive here as a null
        // bitmap.
        if (bitmap == null) {
            return new int[0];
        }

        imageSize[0] = bitmap.getWidth();
        imageSize[1] = bitmap.getHeight();

        int[] pixels = null;

        // The width*height int array can exceed the heap; on OutOfMemoryError the bitmap is
        // recycled before the empty result is returned.
        try {
            pixels = new int[imageSize[0] * imageSize[1]];
        }
        catch (OutOfMemoryError outOfMemoryError) {
            bitmap.recycle();

            return new int[0];
        }

        // Copies rows with a stride equal to the width, so pixel (x, y) sits at index y*width + x.
        bitmap.getPixels(pixels, 0, imageSize[0], 0, 0, imageSize[0], imageSize[1]);

        bitmap.recycle();
        return pixels;
    }

    /**
     * Reads only the image bounds first, then asks BitmapLoader for a scaled bitmap; a null
     * context or URI, or any exception, gives null.
     */
    private static Bitmap translateImageAsSmallBitmapInArea(Context ctx, Uri uri, int areaUpToVal) {
        Bitmap smallBitmap = null;
        if (ctx != null) {
            UtilWrapper.i("ZMBitmapFactory", "translateImageAsSmallBitmapInArea: start");
            if (uri != null) {
                InputStream fileInputStream = null;
                InputStream is = null;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // calculate the args of bitmap
                    options.inJustDecodeBounds = true;
                    String scheme = uri.getScheme();
                    String filePath = (uri.toString());
                    Uri local2 = uri;
                    // Uri.fromFile always sets the file scheme, so calls from decodeImage open
                    // through the ContentResolver; a scheme-less string is read as a plain path
                    // and rebuilt as a file URI for the loader.
                    if (!UtilWrapper.isEmptyOrNull(scheme)) {
                        is = ctx.getContentResolver().openInputStream(uri);
                    } else {
                        local2 = Uri.parse("file://" + filePath);
                        is = new FileInputStream(filePath);
                        fileInputStream = is;
                    }

                    UtilWrapper.i("ZMBitmapFactory", "translateImageAsSmallBitmapInArea: decodeStream");
                    BitmapFactory.decodeStream(is, null, options);
                    int oW = options.outWidth;
                    int oH = options.outHeight;
                    // Keeps the aspect ratio while fitting the area: 4000x3000 gives ratio 1.333,
                    // sqrt(1228800*1.333) = 1280 wide and 960 high; 3000x4000 gives 960 wide and
                    // 1280 high, so both pass the larger side, 1280.
                    float areaRet = ((float) oW / (float) oH);
                    int outWidth = (int) Math.sqrt((double) ((float) areaUpToVal * areaRet));
                    int outHeight = outWidth * oH / oW;
                    outHeight = Math.max(outWidth, outHeight);
                    smallBitmap = BitmapLoader.loadScaledBitmap(ctx, local2, oW, oH, outHeight, false, false);
                } catch (Exception e) {
                    UtilWrapper.e("ZMBitmapFactory", e,"decode bitmap failure");
                } finally {
                    // Both stream references are closed in finally, whether decoding succeeded or
                    // threw.
                    CloseableUtils.close(fileInputStream);
                    CloseableUtils.close(is);
                }
            }
        }
        return smallBitmap;
    }

}
