// Stand-in for the Zoom Video SDK (not served): whether a user's camera is on and the device has one.
package us.zoom.sdk;

public class ZoomVideoSDKVideoStatus {
    boolean on;
    boolean hasVideoDevice;

    public boolean isOn() {
        return on;
    }

    public boolean isHasVideoDevice() {
        return hasVideoDevice;
    }
}
