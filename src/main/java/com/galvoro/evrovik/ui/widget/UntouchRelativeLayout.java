/*
 * RelativeLayout subclass that adds no behaviour of its own; its three constructors only pass
 * their arguments to the matching RelativeLayout constructors, so touch handling stays the
 * superclass's.
 */
package com.galvoro.evrovik.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class UntouchRelativeLayout extends RelativeLayout {

    public UntouchRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UntouchRelativeLayout(Context context) {
        super(context);
    }

    public UntouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
