/*
 * Shows a bitmap inline in text, scaled to a size given in dp, clipped to a rounded rectangle and
 * outlined in gray. The constructor scales the drawable once through scaledDrawable, which sets
 * its bounds; draw later reads those bounds to build the border path and the clip.
 */
package com.galvoro.core.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import co.velvezo.ViewUtil
import com.galvoro.core.R

class BorderedRoundedImageSpan: ImageSpan {

    private val radius = ViewUtil.dpToPx(1).toFloat()
    private var strokeWidth = ViewUtil.dpToPx(1).toFloat()
    private val strokeColor: Int

    constructor(context : Context, drawable: Drawable, widthDp : Int? = null, heightDp : Int? = null) : super(scaledDrawable(context, drawable, widthDp, heightDp), ALIGN_BASELINE) {
        strokeColor = context.getColor(R.color.gray_C3CED6)
    }

    override fun draw(
        canvas: Canvas, text: CharSequence,
        start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint
    ) {
        val b = drawable
        // The image is shifted down by half its own height from the line top; e.g. a 40px tall
        // image with top 10 is drawn from y 30.
        val paddingBottom = b.bounds.bottom / 2
        canvas.save()
        val transY = top + paddingBottom
        canvas.translate(x, transY.toFloat())
        val path = Path()
        val rect = RectF(b.bounds)
        rect.bottom = rect.bottom- strokeWidth
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        val borderPaint = Paint()
        borderPaint.style = Paint.Style.STROKE
        borderPaint.color = strokeColor
        borderPaint.strokeWidth = strokeWidth
        canvas.drawPath(path, borderPaint)
        // The clip is set after the border is drawn, so the image drawn next covers the inner half
        // of the stroke.
        canvas.clipPath(path)
        b.draw(canvas)
        canvas.restore()
    }

    companion object {

        private fun scaledDrawable(context: Context, drawable: Drawable, maxWidth : Int?, maxHeight : Int?) : Drawable {
            var width = if (maxWidth != null) ViewUtil.dpToPx(maxWidth) else drawable.intrinsicWidth
            var height = if (maxHeight != null) ViewUtil.dpToPx(maxHeight) else drawable.intrinsicHeight

            if (maxWidth == null)
                // With only a height given, the width keeps the aspect ratio using integer
                // division; e.g. a 200x100 bitmap at 50px high gets width 100.
                width = (drawable.intrinsicWidth * height) / drawable.intrinsicHeight
            if (maxHeight == null)
                height = (drawable.intrinsicHeight * width) / drawable.intrinsicWidth

            // The source must be a BitmapDrawable, or this cast throws.
            val mDrawable: Drawable = BitmapDrawable(context.resources, Bitmap.createScaledBitmap((drawable as BitmapDrawable).bitmap, width, height, false))
            mDrawable.setBounds(0, 0, width, height)
            return mDrawable
        }
    }

}
