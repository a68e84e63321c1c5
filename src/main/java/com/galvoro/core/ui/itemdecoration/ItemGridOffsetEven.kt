/*
 * Spreads one spacing value across the columns of a grid so every gap between neighbouring columns
 * totals spacing, optionally adding it on the outer edges too. The column is the adapter position
 * modulo spanCount.
 */
package com.galvoro.core.ui.itemdecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemGridOffsetEven(
    val spanCount: Int = 0,
    val spacing: Int = 0,
    private val includeEdge: Boolean = false,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view) // item position
        // A spanCount of zero or less leaves the offsets unchanged, which also avoids a modulo by
        // zero below.
        if (spanCount <= 0) return
        val column: Int = position % spanCount // item column

        if (includeEdge) {
            // Example with spacing 30 and spanCount 3: columns 0, 1, 2 get left 30, 20, 10 and
            // right 10, 20, 30, so each inner gap is 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount

            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // Same example without edges: left 0, 10, 20 and right 20, 10, 0, with inner gaps of
            // 30 and no outer space.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
