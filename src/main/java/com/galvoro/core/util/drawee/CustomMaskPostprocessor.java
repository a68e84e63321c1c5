/*
 * Masks a pipeline bitmap with a drawable shape. The source is scaled to the mask's size and
 * composited with SRC_IN, so only the pixels that fall under the mask's drawn area survive. The
 * pipeline calls the two-argument process, which allocates a destination sized from the source's
 * shorter side and the mask's aspect ratio. The three-argument process then draws the mask,
 * composites the scaled source over it and hands the result to the base class to copy into that
 * destination. The cache key depends only on the mask resource's entry name.
 */
package com.galvoro.core.util.drawee;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;

/**
 * Postprocessor that masks bitmaps with a drawable shape.
 */
public class CustomMaskPostprocessor extends BasePostprocessor {

    /**
     * Holds the application context rather than the caller's, so an activity is not kept alive; it
     * is used to load the mask and resolve its resource name.
     */
    public Context context;
    public int maskId;
    /**
     * Shared by every instance and configured once in the static block; SRC_IN draws source pixels
     * only where the destination already has alpha, weighted by that alpha.
     */
    public static Paint paint;

    static {
        paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    /**
     * Creates the postprocessor with given drawable mask.
     * @param maskId The drawable mask to apply.
     */
    public CustomMaskPostprocessor(final Context context, final int maskId) {
        this.context = context.getApplicationContext();
        this.maskId = maskId;
    }

    /**
     * Loads a new drawable on each call, and turns a null result into an IllegalArgumentException
     * so callers never get null.
     */
    public Drawable getMaskDrawable(Context context, final int maskId) {
        Drawable drawable = context.getDrawable(maskId);
        if (drawable != null) {
            return drawable;
        } else {
            throw new IllegalArgumentException("maskId is invalid");
        }
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public CacheKey getPostprocessorCacheKey() {
        // Processors using the same mask produce the same key and so share cached output;
        // getResourceEntryName throws if maskId is not a resource id.
        String maskName = context.getResources().getResourceEntryName(maskId);
        return new SimpleCacheKey("mask=" + maskName, false);
    }

    @Override
    public CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory) {
        Drawable mDrawable = getMaskDrawable(context, maskId);
        // Width is the shorter side of the source, height follows the mask's aspect ratio.
        int mSide = Math.min(sourceBitmap.getHeight(), sourceBitmap.getWidth());
        int newWidth = mSide;
        // For example, a 400x300 source with a 100x150 mask gives mSide 300 and newHeight
        // floor(300 * 150 / 100) = 450, so the output is 300x450.
        int newHeight = (int) Math.floor((float) mSide * mDrawable.getIntrinsicHeight() / mDrawable.getIntrinsicWidth());

        // The destination gets the same size that the three-argument process computes, so the base
        // copy fills it exactly.
        CloseableReference<Bitmap> bitmapRef = bitmapFactory.createBitmap(newWidth, newHeight,
                Bitmap.Config.ARGB_8888);
        try {
            process(bitmapRef.get(), sourceBitmap);
            // Returns a cloned reference and the finally closes the local one, so the caller owns
            // exactly one open reference.
            return CloseableReference.cloneOrNull(bitmapRef);
        } finally {
            CloseableReference.closeSafely(bitmapRef);
        }
    }

    @Override
    public void process(final Bitmap destBitmap, final Bitmap sourceBitmap) {
        Drawable mDrawable = getMaskDrawable(context, maskId);

        int mSide = Math.min(sourceBitmap.getHeight(), sourceBitmap.getWidth());

        int newWidth = mSide;
        int newHeight = (int) Math.floor((float) mSide * mDrawable.getIntrinsicHeight() / mDrawable.getIntrinsicWidth());

        // The mask is drawn into this bitmap first, making it the destination whose alpha SRC_IN
        // tests against.
        Bitmap finalBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(finalBitmap);
        mDrawable.setBounds(0, 0, newWidth, newHeight);
        mDrawable.draw(mCanvas);

        // The whole source is scaled to the mask's box with filtering, so a source whose shape
        // differs from the mask's is stretched, not cropped.
        Bitmap resizedImage = Bitmap.createScaledBitmap(sourceBitmap, newWidth, newHeight, true);
        // Masking: SRC_IN keeps the scaled source only where the mask is drawn
        try {
            mCanvas.drawBitmap(resizedImage, 0, 0, paint);
        } finally {
            // The scaled copy is recycled even if drawing throws, and finalBitmap still holds the
            // composite afterwards.
            resizedImage.recycle();
        }
        // The base class copies finalBitmap into destBitmap, and their sizes match because both
        // come from the same formula.
        super.process(destBitmap, finalBitmap);
    }
}
