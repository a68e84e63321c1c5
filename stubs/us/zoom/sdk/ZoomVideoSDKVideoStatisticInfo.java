// Stand-in for the Zoom Video SDK (not served): the video stream's measures; no frames are made, so all are 0.
package us.zoom.sdk;

public class ZoomVideoSDKVideoStatisticInfo {
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getFps() {
        return 0;
    }
}
