/*
 * Draws a divider drawable over a RecyclerView, placing one under each attached child and spanning
 * the list's width inside its horizontal padding.
 */
package com.galvoro.evrovik.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

class SimpleDividerItemDecoration(
    context: Context,
    @DrawableRes dividerRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Construction fails at once if the resource does not resolve to a drawable.
     */
    private val mDivider: Drawable = context.getDrawable(dividerRes)
        ?: throw Exception("dividerRes is null!!!")

    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft

        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Every attached child gets a divider, the last one included.
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Example: a child bottom of 200 with bottomMargin 8 and a 2px tall drawable gives
            // bounds from 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight

            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }
}
