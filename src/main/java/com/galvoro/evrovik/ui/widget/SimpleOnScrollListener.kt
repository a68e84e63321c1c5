/*
 * Adapts the scroll listener so that only the vertical position and its previous value reach an
 * optional callback.
 */
package com.galvoro.evrovik.ui.widget

import android.view.View

import com.galvoro.core.ui.scroll_view.OnScrollListener

class SimpleOnScrollListener(
    val handleScrollY: ((Int, Int) -> Unit)? = null
) : OnScrollListener {
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // With no callback set, scroll changes are ignored.
        handleScrollY?.invoke(scrollY, oldScrollY)
    }
}
