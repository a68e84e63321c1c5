/*
 * FrameLayout that hands every touch event passing through it to an optional drag listener before
 * normal dispatch.
 */
package com.galvoro.evrovik.ui.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapWrapperLayout extends FrameLayout {
    public OnDragListener mOnDragListener;

    public interface OnDragListener {
        void onDrag(MotionEvent motionEvent);
    }

    public MapWrapperLayout(Context context) {
        super(context);
    }

    /**
     * The int argument is ignored; this behaves exactly like the one-argument constructor.
     */
    public MapWrapperLayout(Context context, int i) {
        super(context);
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        if (this.mOnDragListener != null) {
            this.mOnDragListener.onDrag(event);
        }
        // The listener cannot consume events: children still receive them, and the return value
        // comes only from the superclass.
        return super.dispatchTouchEvent(event);
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        this.mOnDragListener = onDragListener;
    }
}
