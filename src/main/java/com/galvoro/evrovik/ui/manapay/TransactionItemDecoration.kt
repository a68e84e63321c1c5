/*
 * Draws a thin filled divider under a RecyclerView row whenever that row and the row after it both
 * have view type 1. Paint colour, divider height and side inset are read from resources once in
 * init. onDraw then walks the currently attached children on every draw pass.
 */
package com.galvoro.evrovik.ui.manapay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoro.evrovik.R

class TransactionItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val mPaint: Paint
    /**
     * Holds the divider height in pixels, since getDimensionPixelSize returns whole pixels.
     */
    private val mHeightDp: Int
    private val divideMargin: Int

    init {
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        mPaint.color = context.getColor(R.color.color_gray_2)
        mHeightDp = context.resources.getDimensionPixelSize(R.dimen.size_1)
        divideMargin = context.resources.getDimensionPixelSize(R.dimen.size_16)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view: View = parent.getChildAt(i)
            val viewHolderPosition = parent.getChildAdapterPosition(view)
            // Children being removed or not yet bound report NO_POSITION and get no divider.
            if (viewHolderPosition == RecyclerView.NO_POSITION) continue
            val itemType: Int? = parent.adapter?.getItemViewType(viewHolderPosition)
            // The last adapter item has no next item, so nextItemType is null and no divider
            // follows it; a null adapter gives an item count of 0.
            val holderPosition = viewHolderPosition + 1
            val nextItemType: Int? =
                if (holderPosition < (parent.adapter?.itemCount ?: 0)) {
                    parent.adapter?.getItemViewType(holderPosition)
                } else null

            // Divider only between two consecutive items of view type 1
            if (itemType == 1 && nextItemType == itemType) {
                // The rectangle starts at the row's bottom edge and extends mHeightDp pixels down,
                // inset by divideMargin on both sides. For a row from 0 to 1080 with a 16-pixel
                // inset, it spans 16 to 1064.
                c.drawRect(
                    view.left.toFloat() + divideMargin.toFloat(),
                    view.bottom.toFloat(),
                    view.right.toFloat() - divideMargin.toFloat(),
                    (view.bottom + mHeightDp).toFloat(),
                    mPaint
                )
            }
        }
    }
}
