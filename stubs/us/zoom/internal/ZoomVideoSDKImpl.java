// Stand-in for the Zoom Video SDK (not served): the SDK's one instance, the one ZoomVideoSDK.getInstance() returns.
package us.zoom.internal;

import us.zoom.sdk.ZoomVideoSDK;

public class ZoomVideoSDKImpl extends ZoomVideoSDK {
    private static final ZoomVideoSDKImpl instance = new ZoomVideoSDKImpl();

    public static ZoomVideoSDKImpl getInstance() {
        return instance;
    }
}
