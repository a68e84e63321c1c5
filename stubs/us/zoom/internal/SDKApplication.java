// Stand-in for the Zoom Video SDK (not served): the SDK's application context, the one kept by ZMContextUtil.
package us.zoom.internal;

import android.content.Context;

import androidx.annotation.Nullable;

import us.zoom.libtools.utils.ZMContextUtil;

public class SDKApplication {
    @Nullable
    public static Context getInstance() {
        return ZMContextUtil.getContext();
    }
}
