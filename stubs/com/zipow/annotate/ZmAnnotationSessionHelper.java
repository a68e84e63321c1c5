// Stand-in for the Zoom Video SDK annotation module (not served): binds a session to the native annotation engine, which does not run here.
package com.zipow.annotate;

import com.zipow.videobox.conference.jni.annotation.AnnotationSession;

public class ZmAnnotationSessionHelper {
    public static void setAndroidJni(AnnotationSession session) {
    }

    public static void onAnnotateStartedUp(AnnotationSession session, boolean isPresenter, long renderView) {
        AnnoUtil.setAnnoSession(session);
    }
}
