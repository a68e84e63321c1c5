// Stand-in for the Zoom Video SDK sample app (not served): the annotation toolbar over a shared screen; only laid out here, nothing is annotated.
package us.zoom.sdksample.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AnnotateToolbar extends FrameLayout {
    public AnnotateToolbar(Context context) {
        super(context);
    }

    public AnnotateToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
