// Stand-in for transformers-fresco (jp.wasabeef.transformers.fresco, not served): a Fresco postprocessor that
// blurs the image with a box blur of the given radius on a copy scaled down by the sampling factor.
package jp.wasabeef.transformers.fresco;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.facebook.imagepipeline.request.BasePostprocessor;

public class BlurPostprocessor extends BasePostprocessor {

    private final int radius;
    private final int sampling;

    public BlurPostprocessor(Context context, int radius, int sampling) {
        this.radius = Math.max(0, radius);
        this.sampling = Math.max(1, sampling);
    }

    /**
     * This stub overrides only getName and process, not getPostprocessorCacheKey, so
     * BasePostprocessor's null key applies and Fresco caches no blurred result. The library's
     * postprocessor builds its cache key from radius and sampling.
     */
    @Override
    public String getName() {
        return "BlurPostprocessor(radius=" + radius + ", sampling=" + sampling + ")";
    }

    @Override
    public void process(Bitmap dest, Bitmap source) {
        int w = Math.max(1, source.getWidth() / sampling);
        int h = Math.max(1, source.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        int[] px = new int[w * h];
        small.getPixels(px, 0, w, 0, 0, w, h);
        boxBlur(px, w, h, true);
        boxBlur(px, w, h, false);
        small = small.isMutable() ? small : small.copy(Bitmap.Config.ARGB_8888, true);
        small.setPixels(px, 0, w, 0, 0, w, h);
        new Canvas(dest).drawBitmap(small, null, new Rect(0, 0, dest.getWidth(), dest.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
    }

    /** One pass of a box blur along rows (horizontal) or columns. */
    private void boxBlur(int[] px, int w, int h, boolean horizontal) {
        int lines = horizontal ? h : w, len = horizontal ? w : h;
        int[] out = new int[len];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int c = px[horizontal ? line * w + k : k * w + line];
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                }
                out[i] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
            for (int i = 0; i < len; i++) px[horizontal ? line * w + i : i * w + line] = out[i];
        }
    }
}
