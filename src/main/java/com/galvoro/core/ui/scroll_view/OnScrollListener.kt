/*
 * Callback contract that receives a view's current and previous scroll offsets on each change.
 */
package com.galvoro.core.ui.scroll_view

import android.view.View

interface OnScrollListener {

    fun onScrollChange(v: View,
                       scrollX: Int,
                       scrollY: Int,
                       oldScrollX: Int,
                       oldScrollY: Int)

}
