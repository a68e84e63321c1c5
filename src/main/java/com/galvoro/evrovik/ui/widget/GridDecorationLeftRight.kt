package com.galvoro.evrovik.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical grid of mNoColumn columns. Outer edges get the full spacing and inner
 * edges a quarter, so 16px gives 16 outside and 4 between cells.
 */
class GridDecorationLeftRight (private val mNoColumn: Int, private val mLeftRightPx: Int, private val mTopBottomPx: Int) :
    RecyclerView.ItemDecoration() {

    var mNeedLeftSpacing = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = (view.getLayoutParams() as RecyclerView.LayoutParams).viewAdapterPosition
        val itemCount = parent.adapter?.itemCount ?: 0
        val column = itemPosition % mNoColumn
        if (column == 0) { // left item: full left space, quarter right space
            outRect.left = mLeftRightPx
            outRect.right = mLeftRightPx / 4
        } else if (column == mNoColumn - 1) { // right item: full right space, quarter left space
            outRect.right = mLeftRightPx
            outRect.left = mLeftRightPx / 4
        } else if (mNeedLeftSpacing) {
            outRect.right = mLeftRightPx / 4
            outRect.left = mLeftRightPx / 4
        }
        val row = itemPosition / mNoColumn
        if (row < 1) { // check if on first row then add top space
            outRect.top = mTopBottomPx
            outRect.bottom = mTopBottomPx / 2
        } else if (row >= (itemCount - 1) / mNoColumn) { // check if on last row then bottom space
            outRect.top = mTopBottomPx/2
            outRect.bottom = mTopBottomPx
        } else { // half top and bottom space for other rows
            outRect.top = mTopBottomPx/2
            outRect.bottom = mTopBottomPx/2
        }
    }
}
