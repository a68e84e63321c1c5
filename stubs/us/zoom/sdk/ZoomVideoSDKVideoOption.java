// Stand-in for the Zoom Video SDK (not served): the video settings of a join.
package us.zoom.sdk;

public class ZoomVideoSDKVideoOption {
    public boolean localVideoOn;
}
