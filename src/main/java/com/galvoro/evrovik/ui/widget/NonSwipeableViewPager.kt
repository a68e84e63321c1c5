/*
 * Keeps a ViewPager from reacting to touch, so pages change only when code selects them.
 */
package com.galvoro.evrovik.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Returning false here and in onTouchEvent means drags never reach the pager's paging logic.
     */
    override fun onInterceptTouchEvent(event: MotionEvent) = false

    override fun onTouchEvent(event: MotionEvent) = false

    //disable swipe fling
    override fun canScrollHorizontally(direction: Int) = false
}
