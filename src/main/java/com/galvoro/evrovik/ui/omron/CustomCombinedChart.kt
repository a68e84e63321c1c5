/*
 * Combined chart that, once data is set, stops its parent from intercepting touches and reports
 * them as consumed; without data, touches pass on to the parent.
 */
package com.galvoro.evrovik.ui.omron

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.mikephil.charting.charts.CombinedChart

class CustomCombinedChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CombinedChart(context, attrs, defStyleAttr) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        this.parent.requestDisallowInterceptTouchEvent(mData != null)
        super.onTouchEvent(event)
        return mData != null
    }
}
