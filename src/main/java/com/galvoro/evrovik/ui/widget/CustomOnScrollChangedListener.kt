/*
 * Scroll listener that calls onLoadMore only when the last child's bottom edge exactly meets the
 * visible bottom of the ViewGroup.
 */
package com.galvoro.evrovik.ui.widget

import android.view.ViewGroup
import android.view.ViewTreeObserver

open class CustomOnScrollChangedListener(private val viewGroup: ViewGroup, private val onLoadMore: (() -> Unit)?) :
        ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        val view = viewGroup.getChildAt(viewGroup.childCount - 1)
        // For example, a child bottom of 1500, a height of 1000 and a scrollY of 500 give 0.
        val diff = view.bottom - (viewGroup.height + viewGroup.scrollY)

        if (diff == 0) { // scrolled to the bottom
            onLoadMore?.invoke()
        }
    }
}
