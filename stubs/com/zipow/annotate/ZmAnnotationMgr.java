// Stand-in for the Zoom Video SDK annotation module (not served): the current annotation instance.
package com.zipow.annotate;

import androidx.annotation.Nullable;

public class ZmAnnotationMgr {
    @Nullable
    private static ZmAnnotationInstance instance;

    @Nullable
    public static ZmAnnotationInstance getInstance() {
        return instance;
    }

    public static void setInstance(@Nullable ZmAnnotationInstance annotationInstance) {
        instance = annotationInstance;
    }

    /** Drops the current instance and ends its session. */
    public static void clearInstance(int reason) {
        instance = null;
        AnnoUtil.setAnnoSession(null);
    }
}
