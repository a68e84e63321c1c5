// Stand-in for the Zoom Video SDK sample app (not served): the name banner shown over a video.
package us.zoom.sdksample.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LowerThirdLayout extends LinearLayout {
    public LowerThirdLayout(Context context) {
        super(context);
    }

    public LowerThirdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
