// Stand-in for the Zoom Video SDK (not served): one virtual background.
package us.zoom.sdk;

public class ZoomVideoSDKVirtualBackgroundItem {
    private final ZoomVideoSDKVirtualBackgroundDataType type;
    private final String imageFilePath;

    ZoomVideoSDKVirtualBackgroundItem(ZoomVideoSDKVirtualBackgroundDataType type, String imageFilePath) {
        this.type = type;
        this.imageFilePath = imageFilePath;
    }

    public ZoomVideoSDKVirtualBackgroundDataType getType() {
        return type;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }
}
