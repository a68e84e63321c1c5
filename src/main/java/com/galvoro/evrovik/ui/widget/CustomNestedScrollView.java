/*
 * NestedScrollView whose touch scrolling can be switched off at runtime, and which reports every
 * scroll offset change to one optional listener. The enableScrolling flag gates both touch
 * handling and interception, while scroll reporting runs whatever the flag says.
 */
package com.galvoro.evrovik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.galvoro.core.ui.scroll_view.OnScrollListener;

public class CustomNestedScrollView extends NestedScrollView {
    public boolean enableScrolling = true;
    public OnScrollListener mScrollListener;

    public CustomNestedScrollView(Context context) {
        super(context, null);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * When scrolling is disabled, the && short-circuits, so the superclass never sees the event
     * and it is reported as unhandled.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        return isEnableScrolling() && super.onTouchEvent(ev);
    }

    /**
     * Returning false while disabled also keeps this view from taking touches away from its
     * children.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isEnableScrolling() && super.onInterceptTouchEvent(ev);
    }

    public boolean isEnableScrolling() {
        return this.enableScrolling;
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    public void setOnScrollListener(OnScrollListener mScrollListener) {
        this.mScrollListener = mScrollListener;
    }

    /**
     * Passes the new and old offsets on after the superclass has updated its own state; a null
     * listener is skipped.
     */
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.mScrollListener != null) {
            this.mScrollListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }
}
