/*
 * ViewPager whose swipe paging can be turned on or off with setPaggingEnable; touch handling and
 * interception both depend on that flag.
 */
package com.galvoro.evrovik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import timber.log.Timber;

public class CustomViewPager extends ViewPager {
    public boolean isPaggingEnable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Intercepts only when paging is enabled and the superclass wants the gesture. If the
     * superclass throws, the exception is logged and the flag alone decides.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercept = true;
        try {
            if (!this.isPaggingEnable || !super.onInterceptTouchEvent(event)) {
                intercept = false;
            }
            return intercept;
        } catch (Exception e) {
            Timber.e(e);
            return this.isPaggingEnable;
        }
    }

    /**
     * With paging off, the superclass never receives the touch, so no drag or page change can
     * start.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return this.isPaggingEnable && super.onTouchEvent(event);
    }

    public void setPaggingEnable(boolean paggingEnable) {
        this.isPaggingEnable = paggingEnable;
    }
}
