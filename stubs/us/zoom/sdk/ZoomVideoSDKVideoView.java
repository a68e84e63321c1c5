// Stand-in for the Zoom Video SDK (not served): the view a user's video is rendered into.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZoomVideoSDKVideoView extends FrameLayout {
    public ZoomVideoSDKVideoView(Context context) {
        super(context);
    }

    public ZoomVideoSDKVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
