// Stand-in for the Zoom Video SDK (not served): a user's video as shown in video views (no renderer draws it).
package us.zoom.sdk;

import java.util.HashMap;
import java.util.Map;

public class ZoomVideoSDKVideoCanvas {
    private final ZoomVideoSDKVideoStatus videoStatus;
    private final Map<ZoomVideoSDKVideoView, ZoomVideoSDKVideoAspect> views = new HashMap<>();

    ZoomVideoSDKVideoCanvas(ZoomVideoSDKVideoStatus videoStatus) {
        this.videoStatus = videoStatus;
    }

    public ZoomVideoSDKVideoStatus getVideoStatus() {
        return videoStatus;
    }

    public int subscribe(ZoomVideoSDKVideoView view, ZoomVideoSDKVideoAspect aspect, ZoomVideoSDKVideoResolution resolution) {
        if (view == null || aspect == null) return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
        views.put(view, aspect);
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public int unSubscribe(ZoomVideoSDKVideoView view) {
        views.remove(view);
        return ZoomVideoSDKErrors.Errors_Success;
    }
}
