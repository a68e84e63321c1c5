// Stand-in for AutoScrollViewPager (pl.pzienowicz, JitPack only): a plain ViewPager; it does not
// scroll by itself.
package pl.pzienowicz.autoscrollviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
