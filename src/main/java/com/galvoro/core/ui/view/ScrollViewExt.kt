/*
 * Smoothly scrolls vertically after a 200 ms delay; a null target scrolls to the top.
 */
package com.galvoro.core.ui.view

import android.widget.ScrollView

fun ScrollView.smoothScrollToY(y: Int?) {
    postDelayed({
        smoothScrollTo(0, y ?: 0)
    }, 200)
}
