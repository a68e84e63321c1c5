// Stand-in for the Zoom Video SDK sample app (not served): the draggable bar holding the annotation tools.
package us.zoom.sdksample.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ToolbarDragView extends LinearLayout {
    public ToolbarDragView(Context context) {
        super(context);
    }

    public ToolbarDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
