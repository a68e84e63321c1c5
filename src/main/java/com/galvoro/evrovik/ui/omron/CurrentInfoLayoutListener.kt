/*
 * Places a tapped-value info card horizontally under the chart once its width is known. It turns
 * the chart's touch x into a start margin inside the parent, clamps it to the parent's edges, and
 * only then shows the card.
 */
package com.galvoro.evrovik.ui.omron

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.galvoro.evrovik.databinding.FragmentOmronBinding

// Centres the info view over the selected x position, kept inside the parent's bounds
class CurrentInfoLayoutListener(
    private val layout: View,
    private val binding: FragmentOmronBinding,
    private val marginX: Float
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        (layout as LinearLayout).viewTreeObserver.removeOnGlobalLayoutListener(this)
        val layoutWidth = layout.width
        val parent = layout.parent ?: return
        val chartWidth = binding.bpChart.combinedChart.width
        val rootWidth = (parent as View).width
        // Example: chart 1000, parent 900, so the offset is 50; marginX 300 with a 200-wide card
        // gives 300 - 100 - 50 = 150.
        val centerOffset = (chartWidth - rootWidth) / 2
        var marginStartNew = (marginX - layoutWidth / 2 - centerOffset).toInt()
        // Pins the card to the right edge when it would overflow, or to zero when the margin goes
        // negative.
        if (marginStartNew + layoutWidth > rootWidth) {
            marginStartNew = (rootWidth - layoutWidth)
        } else if (marginStartNew < 0) {
            marginStartNew = 0
        }
        val layoutParams = layout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = marginStartNew
        layout.layoutParams = layoutParams
        // Visibility is set only after the new margin has been assigned.
        layout.post {
            layout.visibility = View.VISIBLE
        }
    }
}
