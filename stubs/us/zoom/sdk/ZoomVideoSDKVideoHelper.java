// Stand-in for the Zoom Video SDK (not served): the local user's camera. Changes are told to the listeners.
package us.zoom.sdk;

import java.util.Collections;

public class ZoomVideoSDKVideoHelper {
    private final ZoomVideoSDK sdk;
    private boolean frontCamera = true;
    private int rotation;

    ZoomVideoSDKVideoHelper(ZoomVideoSDK sdk) {
        this.sdk = sdk;
    }

    public int startVideo() {
        ZoomVideoSDKUser me = mySelf();
        if (me == null) return ZoomVideoSDKErrors.Errors_Wrong_Usage;
        if (!me.videoStatus.hasVideoDevice) return ZoomVideoSDKErrors.Errors_Session_Video_Device_Error;
        return setOn(me, true);
    }

    public int stopVideo() {
        ZoomVideoSDKUser me = mySelf();
        if (me == null) return ZoomVideoSDKErrors.Errors_Wrong_Usage;
        return setOn(me, false);
    }

    public boolean switchCamera() {
        ZoomVideoSDKUser me = mySelf();
        if (me == null || !me.videoStatus.on) return false;
        // Only a flag flips; no camera is opened or switched, unlike the SDK.
        frontCamera = !frontCamera;
        return true;
    }

    public boolean rotateMyVideo(int rotation) {
        if (mySelf() == null) return false;
        // The rotation is only stored here, not applied to any video as the SDK does.
        this.rotation = rotation;
        return true;
    }

    private int setOn(ZoomVideoSDKUser me, boolean on) {
        me.videoStatus.on = on;
        me.videoPipe.notifyStatus();
        sdk.dispatch(l -> l.onUserVideoStatusChanged(this, Collections.singletonList(me)));
        return ZoomVideoSDKErrors.Errors_Success;
    }

    private ZoomVideoSDKUser mySelf() {
        ZoomVideoSDKSession session = sdk.getSession();
        return session == null ? null : session.mySelf;
    }
}
