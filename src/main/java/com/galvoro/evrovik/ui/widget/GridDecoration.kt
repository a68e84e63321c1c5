/*
 * Sets per-item offsets so a RecyclerView grid of mNoColumn columns has mSizeGridSpacingPx gaps.
 * The first row gets no top gap, the first column's left and the last column's right are 0, and
 * inner columns split the spacing. mNeedLeftSpacing carries state from one getItemOffsets call to
 * the next, so a middle item's result depends on which items were measured before it.
 */
package com.galvoro.evrovik.ui.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridDecoration(private val mSizeGridSpacingPx: Int, private val mNoColumn: Int) : RecyclerView.ItemDecoration() {
    private var mNeedLeftSpacing: Boolean = false

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val width = parent.width
        // Worked example: width 1000, 3 columns and spacing 20 give cardWidth (1000-40)/3 = 320,
        // and sideSpacing 333-320 = 13.
        val cardWidth = (width - (mNoColumn - 1) * mSizeGridSpacingPx) / mNoColumn
        // space left in each column's frame beside its card
        val sideSpacing: Int = parent.width / mNoColumn - cardWidth
        val childPosition = parent.getChildAdapterPosition(view)

        if (childPosition < mNoColumn) {
            outRect.top = 0
        } else {
            outRect.top = mSizeGridSpacingPx
        }
        if (childPosition % mNoColumn == 0) {
            outRect.left = 0
            outRect.right = sideSpacing
            mNeedLeftSpacing = true
        } else if ((childPosition + 1) % mNoColumn == 0) {
            mNeedLeftSpacing = false
            outRect.right = 0
            outRect.left = sideSpacing
        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false
            // In the example, this item's left is 20-13 = 7, which with the first column's right
            // of 13 makes a 20 gap. If this item is second to last, its right of 7 plus the last
            // column's left of 13 also makes 20.
            outRect.left = mSizeGridSpacingPx - sideSpacing
            if ((childPosition + 2) % mNoColumn == 0) {
                outRect.right = mSizeGridSpacingPx - sideSpacing
            } else {
                outRect.right = mSizeGridSpacingPx / 2
            }
        } else {
            if ((childPosition + 2) % mNoColumn == 0) {
                mNeedLeftSpacing = false
                outRect.left = mSizeGridSpacingPx / 2
                outRect.right = mSizeGridSpacingPx - sideSpacing
            } else {
                mNeedLeftSpacing = false
                outRect.left = mSizeGridSpacingPx / 2
                outRect.right = mSizeGridSpacingPx / 2
            }
        }
        outRect.bottom = 0
    }
}
