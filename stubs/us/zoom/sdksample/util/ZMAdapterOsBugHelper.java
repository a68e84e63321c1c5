// Stand-in for the Zoom Video SDK sample app (not served): watches the overlay permission where the OS needs it.
// The project only stops the watch, so none is started here.
package us.zoom.sdksample.util;

import android.app.AppOpsManager;
import android.content.Context;

public class ZMAdapterOsBugHelper {
    private static final ZMAdapterOsBugHelper instance = new ZMAdapterOsBugHelper();
    private AppOpsManager.OnOpChangedListener overlayListener;

    public static ZMAdapterOsBugHelper getInstance() {
        return instance;
    }

    public boolean isNeedListenOverlayPermissionChanged() {
        return overlayListener != null;
    }

    public void stopListenOverlayPermissionChange(Context context) {
        if (overlayListener == null) return;
        ((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).stopWatchingMode(overlayListener);
        overlayListener = null;
    }
}
