/*
 * Loads images into Fresco SimpleDraweeViews with one of three effects: circle crop, blur or shape
 * masking. Each loader builds an ImageRequest with a square resize bound, usually MAX_IMAGE_SIZE.
 * It then installs a controller that reuses the view's previous controller. For masking, the
 * nested postprocessor draws a mask drawable and paints the source through it with SRC_IN. The
 * class also builds resource URIs for drawable ids, rescales a drawable resource to exact
 * dimensions and converts dp to pixels.
 */
package com.galvoro.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import jp.wasabeef.transformers.fresco.BlurPostprocessor;

public class DrawableUtils {
    /**
     * Uses Fresco's local resource scheme with the numeric drawable id as the path, which the
     * pipeline resolves to that resource.
     */
    public static String getDrawableUri(final int drawableId) {
        return new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                .path(String.valueOf(drawableId))
                .build().toString();
    }

    /**
     * Width and height bound for ResizeOptions, which downsamples at decode time. The field is
     * public and not final, so changing it affects every later load that uses the default.
     */
    public static int MAX_IMAGE_SIZE = 320;
    /**
     * Defaults to 5 blur iterations at scale 1.
     */
    public static void loadBlurImage(final SimpleDraweeView draweeView,
                                     final Uri uri) {
        loadBlurImage(draweeView, uri, 5, 1);
    }

    public static void loadCircleImage(final SimpleDraweeView draweeView,
                                     final Uri uri) {
        loadCircleImage(draweeView, uri, MAX_IMAGE_SIZE);
    }

    public static void loadMaskImage(final SimpleDraweeView draweeView,
                                     final Uri uri, int maskRes) {
        // The application context is taken later inside the postprocessor, so only the view's
        // context is needed here.
        final Context context = draweeView.getContext();
        ImageRequest imgReq = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE))
                .setPostprocessor(new CustomMaskPostprocessor(context, maskRes)).build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(imgReq)
                .setOldController(draweeView.getController()).build();
        draweeView.setController(controller);
    }

    /**
     * Postprocessor that shapes the image with a mask. The output width is the source's shorter
     * side, and the height follows the mask's aspect ratio. For example, a 300x200 source with a
     * 100x150 mask gives size 200 and height floor(150 * 200 / 100) = 300, so the output is
     * 200x300.
     */
    public static class CustomMaskPostprocessor extends BasePostprocessor {

        /**
         * Shared by every instance; SRC_IN keeps the source color only where the already drawn
         * mask has alpha.
         */
        public static Paint paint;

        static {
            paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        }

        public Context context;
        public int maskId;

        public CustomMaskPostprocessor(Context context, int maskId) {
            // Storing the application context means this object holds no reference to the view's
            // Activity.
            this.context = context.getApplicationContext();
            this.maskId = maskId;
        }

        @Override
        public String getName() {
            return getClass().getSimpleName();
        }

        @Override
        public CacheKey getPostprocessorCacheKey() {
            // Names the cached result after the mask's resource entry name, so the same image
            // under different masks is cached separately.
            String key = "mask=" + context.getResources().getResourceEntryName(maskId);
            return new SimpleCacheKey(key, false);
        }

        @Override
        public CloseableReference<Bitmap> process(Bitmap source, PlatformBitmapFactory bitmapFactory) {
            // Allocates the mask-shaped output from the pipeline's bitmap factory and fills it
            // with the two-bitmap overload. It returns a clone of the reference and closes the
            // original in finally, so exactly one open reference reaches the caller.
            Drawable mask = context.getDrawable(maskId);

            int size = Math.min(source.getHeight(), source.getWidth());
            int height = (int) Math.floor(mask.getIntrinsicHeight() * (float) size / mask.getIntrinsicWidth());
            final CloseableReference<Bitmap> bitmapRef = bitmapFactory.createBitmap(size, height, Bitmap.Config.ARGB_8888);
            try {
                Bitmap dest = bitmapRef.get();
                process(dest, source);
                return CloseableReference.cloneOrNull(bitmapRef);
            } finally {
                CloseableReference.closeSafely(bitmapRef);
            }
        }

        @Override
        public void process(Bitmap dest, Bitmap source) {
            // Repeats the size computation so that a temporary bitmap matches the dest allocated
            // above. It draws the mask into the temporary, then the stretched source through
            // SRC_IN. super.process then copies the temporary into dest.
            Drawable mask = context.getDrawable(maskId);

            int size = Math.min(source.getHeight(), source.getWidth());
            int height = (int) Math.floor(mask.getIntrinsicHeight() * (float) size / mask.getIntrinsicWidth());

            final Bitmap bitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            mask.setBounds(0,0, size, height);
            mask.draw(canvas);

            // Stretches the source to size x height, so its aspect ratio is kept only when the
            // mask has the same ratio.
            final Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, size, height, true);
            try {
                canvas.drawBitmap(scaledBitmap, 0f, 0f, paint);
            } finally {
                scaledBitmap.recycle();
            }
            super.process(dest, bitmap);
        }
    }

    /**
     * Decodes the full resource and scales each axis on its own, so the aspect ratio may change.
     * For example, 200x100 to 50x50 uses scales 0.25 and 0.5.
     */
    public static Drawable resizeImage(Context context, int drawableId, int newWidth, int newHeight) {
        Bitmap BitmapOrg = BitmapFactory.decodeResource(context.getResources(), drawableId);
        int width = BitmapOrg.getWidth();
        int height = BitmapOrg.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, width,
                height, matrix, true);
        return new BitmapDrawable(context.getResources(), resizedBitmap);
    }

    public static void loadBlurImage(final SimpleDraweeView draweeView,
                                     final Uri uri,
                                     int iterations) {
        loadBlurImage(draweeView, uri, iterations, 1);
    }

    /**
     * Sets circle rounding on the view's current hierarchy, then loads the image downsampled to at
     * most maxSize on each side.
     */
    public static void loadCircleImage(final SimpleDraweeView draweeView,
                                     final Uri uri,
                                     int maxSize) {
        GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
        RoundingParams params = RoundingParams.asCircle();
        hierarchy.setRoundingParams(params);

        ImageRequest imgReq = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(maxSize, maxSize)).build();

        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(imgReq)
                .setOldController(draweeView.getController()).build();
        draweeView.setHierarchy(hierarchy);
        draweeView.setController(controller);
    }

    /**
     * The blur runs on the bitmap after it is downsampled to MAX_IMAGE_SIZE, so it costs less than
     * blurring a full-size image.
     */
    public static void loadBlurImage(final SimpleDraweeView draweeView,
                                     final Uri uri,
                                     int iterations, int scale) {
        Context context = draweeView.getContext();
        ImageRequest imgReq = ImageRequestBuilder.newBuilderWithSource(uri)
                .setPostprocessor(new BlurPostprocessor(context, iterations, scale)).setResizeOptions(new ResizeOptions(MAX_IMAGE_SIZE, MAX_IMAGE_SIZE))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder().setImageRequest(imgReq)
                .setOldController(draweeView.getController()).build();
        draweeView.setController(controller);
    }

    /**
     * Uses the physical horizontal dpi divided by 160 as the factor. For example, an xdpi of 320
     * and 10 dp give round(2.0 * 10) = 20 px.
     */
    public static int dpToPx(Context context, int dpValue) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.round((dm.xdpi / 160) * dpValue);
    }
}
