/*
 * Renders one inflated layout into a bitmap and paints that bitmap above every visible child of a
 * RecyclerView. onDraw calls init on every pass, but init only builds the bitmap on the first
 * call. It inflates the layout, forces it to the parent's width minus both side margins and to
 * heightPx, and draws it into a cached ARGB_8888 bitmap. Each onDraw then blits that cached bitmap
 * at the left margin, ending at each child's top.
 */
package com.galvoro.core.ui.itemdecoration

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvoro.core.R

class CustomViewItemDecoration(
    @LayoutRes private val layoutInt: Int,
    private val heightPx: Int,
    private val marginLR: Int
) : RecyclerView.ItemDecoration() {

    /** 绘制在每个子项上方的头布局位图 */
    private lateinit var headerBitmap: Bitmap
    private val paint = Paint()

    private fun init(parent: RecyclerView){
        // The bitmap size is fixed by the parent width seen on the first onDraw; later width
        // changes reuse the same bitmap.
        if (this::headerBitmap.isInitialized) return
        val headerView = LayoutInflater.from(parent.context).inflate(layoutInt, parent, false)
        // Example: parent 1080 px wide with marginLR 48 gives a 984 px wide bitmap; a width of
        // zero or less makes Bitmap.createBitmap throw.
        val bitmapWidth: Int = parent.width - marginLR * 2
        val mBitmap = Bitmap.createBitmap(
            bitmapWidth,
            heightPx,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(mBitmap)
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(bitmapWidth, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            heightPx,
            View.MeasureSpec.EXACTLY
        )

        // EXACTLY specs pin the view to the bitmap size, and measure then layout must both run
        // before draw so the view has bounds to paint into.
        headerView.measure(widthSpec, heightSpec)
        headerView.layout(0, 0, bitmapWidth, heightPx)
        headerView.draw(canvas)

        headerBitmap = mBitmap
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        init(parent)
        val totalCount = parent.childCount
        for (i in 0 until totalCount) {
            val view = parent.getChildAt(i)
            // The y offset is view.top minus heightPx, so a 2 px bitmap over a child whose top is
            // 200 spans 198 to 200 and ends flush with the child.
            headerBitmap.let { bitmap ->
                c.drawBitmap(
                    bitmap,
                    marginLR.toFloat(),
                    view.top - heightPx.toFloat(),
                    paint
                )
            }
        }
    }

    companion object {
        /**
         * Side margin comes from define_dimen_16 and height from divider_height_thin, both
         * converted to whole pixels.
         */
        fun commonDivider(resources: Resources, @LayoutRes layoutInt: Int): CustomViewItemDecoration {
            return CustomViewItemDecoration(
                layoutInt,
                resources.getDimensionPixelSize(R.dimen.divider_height_thin),
                resources.getDimensionPixelSize(R.dimen.define_dimen_16)
            )
        }
    }
}
