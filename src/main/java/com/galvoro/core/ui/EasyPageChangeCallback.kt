/*
 * Forwards each ViewPager2 page callback, with its arguments unchanged, to the function given for
 * it at construction; callbacks whose function is null do nothing.
 */
package com.galvoro.core.ui

import androidx.viewpager2.widget.ViewPager2

/**
 * Simple implementation of page change callback using kotlin lambda
 * @see ViewPager2.OnPageChangeCallback
 */
class EasyPageChangeCallback(
        private val onPageScrollStateChanged: ((state: Int) -> Unit)? = null,
        private val onPageScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
        private val onPageSelected: ((position: Int) -> Unit)? = null
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        onPageScrollStateChanged?.invoke(state)
    }

    /**
     * position is the first page shown and positionOffset is the fraction, from 0 up to 1, by
     * which the pager has moved past it toward the next page.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        onPageSelected?.invoke(position)
    }
}
