/*
 * Smooth scroller that lines up the target view's center with the center of the parent's box.
 */
package com.galvoro.core.ui.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(context: Context) :
    LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // Box 0..1000 and view 100..300 give 500 - 200 = 300; snapPreference is ignored.
        return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
    }
}
