// Stand-in for AutoScrollViewPager (pl.pzienowicz, JitPack only): a plain ViewPager that, once
// startAutoScroll() is called, moves to the next page every `interval` ms (back to the first page
// after the last one when `cycle` is set).
package pl.pzienowicz.autoscrollviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {
    var interval: Long = 1500L
    var cycle: Boolean = false

    private val scrollNext = object : Runnable {
        override fun run() {
            val count = adapter?.count ?: 0
            if (count > 0) {
                val next = currentItem + 1
                if (next < count) currentItem = next else if (cycle) setCurrentItem(0, false)
            }
            postDelayed(this, interval)
        }
    }

    fun startAutoScroll() {
        removeCallbacks(scrollNext)
        postDelayed(scrollNext, interval)
    }
}
