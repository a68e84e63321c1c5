// Stand-in for the Zoom Video SDK (not served): a user's raw video; subscribers hear whether it is on or off.
package us.zoom.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ZoomVideoSDKRawDataPipe {
    private final ZoomVideoSDKVideoStatus videoStatus;
    private final List<ZoomVideoSDKRawDataPipeDelegate> delegates = new CopyOnWriteArrayList<>();

    ZoomVideoSDKRawDataPipe(ZoomVideoSDKVideoStatus videoStatus) {
        this.videoStatus = videoStatus;
    }

    public ZoomVideoSDKVideoStatus getVideoStatus() {
        return videoStatus;
    }

    /**
     * The resolution is ignored and no frames are delivered, unlike the SDK; subscribers only hear
     * On or Off, posted on subscribe and on each camera change.
     */
    public int subscribe(ZoomVideoSDKVideoResolution resolution, ZoomVideoSDKRawDataPipeDelegate delegate) {
        if (delegate == null) return ZoomVideoSDKErrors.Errors_Invalid_Parameter;
        if (!delegates.contains(delegate)) delegates.add(delegate);
        ZoomVideoSDK.getInstance().post(() -> delegate.onRawDataStatusChanged(currentStatus()));
        return ZoomVideoSDKErrors.Errors_Success;
    }

    public int unSubscribe(ZoomVideoSDKRawDataPipeDelegate delegate) {
        delegates.remove(delegate);
        return ZoomVideoSDKErrors.Errors_Success;
    }

    void notifyStatus() {
        ZoomVideoSDKRawDataPipeDelegate.RawDataStatus status = currentStatus();
        ZoomVideoSDK.getInstance().post(() -> {
            for (ZoomVideoSDKRawDataPipeDelegate d : delegates) d.onRawDataStatusChanged(status);
        });
    }

    void release() {
        delegates.clear();
    }

    private ZoomVideoSDKRawDataPipeDelegate.RawDataStatus currentStatus() {
        return videoStatus.on ? ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_On
                : ZoomVideoSDKRawDataPipeDelegate.RawDataStatus.RawData_Off;
    }
}
