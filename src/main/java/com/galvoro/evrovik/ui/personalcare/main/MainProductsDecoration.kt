package com.galvoro.evrovik.ui.personalcare.main

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvoro.evrovik.R

/**
 * Spacing of the shop's main grid: full-width sections get none; product cells get the 16dp edge
 * outside, half of it between the columns and below each row.
 */
class MainProductsDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize >= spanCount) return
        val spacing = view.resources.getDimensionPixelSize(R.dimen.define_dimen_16)
        val column = params.spanIndex
        outRect.left = if (column == 0) spacing else spacing / 2
        outRect.right = if (column == spanCount - 1) spacing else spacing / 2
        outRect.bottom = spacing
    }
}
