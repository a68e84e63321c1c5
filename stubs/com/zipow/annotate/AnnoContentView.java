// Stand-in for the Zoom Video SDK annotation module (not served): one layer of the annotation view (zm_sdk_annotate_view); the native drawing does not run here.
package com.zipow.annotate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AnnoContentView extends View {
    public AnnoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
