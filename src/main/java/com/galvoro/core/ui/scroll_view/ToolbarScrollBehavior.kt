package com.galvoro.core.ui.scroll_view

import android.view.View
import kotlin.math.max

/**
 * Scroll effect for common profile screens.
 * [toolbarHeightFactor] Indicate how much the scrolling effect is performed, comparing it with the height of [toolbar].
 * [viewsVisibleIfScroll] All views to set as transparent at first, and gradually opaque later. Used as foreground.
 * [backgroundViewsVisibleIfScroll] All views (with background drawable) to gradually increase its background alpha. Used as background.
 * [backgroundViewsGoneIfScroll] All views (with background drawable) to gradually decrease its background alpha. Used as opposite background.
 */
class ToolbarScrollBehavior(private val toolbar: View,
                            private val toolbarHeightFactor: Float,
                            private val viewsVisibleIfScroll: Array<View>,
                            private val backgroundViewsVisibleIfScroll: Array<View>,
                            private val backgroundViewsGoneIfScroll: Array<View>
) : ScrollBehavior {
    override fun initialize() {
        viewsVisibleIfScroll.forEach { it.alpha = 0F }

        backgroundViewsVisibleIfScroll.forEach {
            // mutate() keeps alpha changes from reaching other views that share this drawable's
            // state. onScrollChange relies on it, so initialize must run first.
            it.background = it.background.mutate().also { it.alpha = 0 }
        }

        backgroundViewsGoneIfScroll.forEach {
            it.background = it.background.mutate().also { it.alpha = 255 }
        }
    }

    override fun onScrollChange(v: View,
                                scrollX: Int,
                                scrollY: Int,
                                oldScrollX: Int,
                                oldScrollY: Int
    ) {
        // Example: a 200 px toolbar with factor 0.5 gives 100 px. scrollY 50 gives view alpha 0.5,
        // background alpha 127 and opposite alpha 128. Any scrollY of 100 or more saturates, and a
        // negative scrollY clamps to 0.
        val fullScrollHeight = toolbar.height * toolbarHeightFactor

        // On growth, we get more opaque
        val alpha: Float = if (scrollY > fullScrollHeight) 1.0f else scrollY / fullScrollHeight

        // In case of any overflow, keep it at bay
        val normalizedAlpha = max(alpha, 0F)

        // Scale alpha to the 0..255 range
        val invertedAlpha = (255 * normalizedAlpha).toInt()

        // Apply and animate increments
        viewsVisibleIfScroll.forEach { it.alpha = normalizedAlpha }
        backgroundViewsVisibleIfScroll.forEach { it.background.alpha = invertedAlpha }
        // The two background groups always sum to 255.
        backgroundViewsGoneIfScroll.forEach { it.background.alpha = 255 - invertedAlpha }
    }
}
