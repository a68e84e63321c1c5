// Stand-in for the Zoom Video SDK (not served): the view a user's video is rendered into. Its first child is the
// render surface, as in the SDK; nothing draws on it.
package us.zoom.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ZoomVideoSDKVideoView extends FrameLayout {
    public ZoomVideoSDKVideoView(Context context) {
        this(context, (AttributeSet) null);
    }

    /** The flag picks the SDK's renderer (TextureView or SurfaceView); this stand-in draws nothing either way. */
    public ZoomVideoSDKVideoView(Context context, boolean useTextureView) {
        this(context, (AttributeSet) null);
    }

    public ZoomVideoSDKVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new View(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
