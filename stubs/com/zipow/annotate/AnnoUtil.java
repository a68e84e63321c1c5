// Stand-in for the Zoom Video SDK annotation module (not served): the running annotation session and the toolbar controller.
package com.zipow.annotate;

import androidx.annotation.Nullable;

import com.zipow.videobox.conference.jni.annotation.AnnotationSession;

public class AnnoUtil {
    private static final AnnoUIControllerMgr controller = new AnnoUIControllerMgr();
    @Nullable
    private static AnnotationSession annoSession;

    public static AnnoUIControllerMgr getAnnoUIControllerMgr() {
        return controller;
    }

    @Nullable
    public static AnnotationSession getAnnoSession() {
        return annoSession;
    }

    static void setAnnoSession(@Nullable AnnotationSession session) {
        annoSession = session;
    }
}
