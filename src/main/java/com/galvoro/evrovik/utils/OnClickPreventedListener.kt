/*
 * Click listener that drops clicks arriving within preventTime milliseconds of the last accepted
 * one, with a default of one second.
 */
package com.galvoro.evrovik.utils

import android.view.View

class OnClickPreventedListener(
    private val onClickListener: (View) -> Unit
) : View.OnClickListener {
    private var clickTime = 0L
    private var preventTime = 1000L

    constructor(preventTime: Long, doClick: (View) -> Unit) : this(doClick) {
        this.preventTime = preventTime
    }

    override fun onClick(v: View) {
        val current = System.currentTimeMillis()
        val elapsed = current - clickTime

        // With 1000 ms, a click 400 ms after an accepted one is ignored and clickTime keeps its
        // old value.
        if (elapsed < preventTime) return

        clickTime = current
        onClickListener.invoke(v)
    }
}
