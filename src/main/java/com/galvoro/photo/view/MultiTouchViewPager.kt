/*
 * Wraps a ViewPager so that multi-pointer events are dispatched with interception turned back on
 * whenever a child has blocked it. requestDisallowInterceptTouchEvent records the flag that
 * dispatchTouchEvent reads.
 */
package com.galvoro.photo.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class MultiTouchViewPager : ViewPager {

  constructor(context: Context?) : super(context!!)

  constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

  var mIsDisallowIntercept = false

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    // Let multi-touch gestures reach the pager even while a child blocks interception
    if(ev.pointerCount > 1 && mIsDisallowIntercept){
      requestDisallowInterceptTouchEvent(false)
      val handled = super.dispatchTouchEvent(ev)
      // The override below also rewrites the flag, so this call puts it back to true for the next
      // event.
      requestDisallowInterceptTouchEvent(true)
      return handled
    }
    return super.dispatchTouchEvent(ev)
  }

  override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    // Recorded before delegating, so dispatchTouchEvent can tell whether a child currently blocks
    // interception.
    mIsDisallowIntercept = disallowIntercept
    super.requestDisallowInterceptTouchEvent(disallowIntercept)
  }
}
