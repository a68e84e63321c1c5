// Stand-in for the Zoom Video SDK (not served): holds the annotation session of the current share.
package us.zoom.internal;

import androidx.annotation.Nullable;

import com.zipow.videobox.conference.jni.annotation.AnnotationSession;

public class SDKAnnotationMgr {
    private static final SDKAnnotationMgr instance = new SDKAnnotationMgr();
    @Nullable
    private AnnotationSession annotationSession;

    public static SDKAnnotationMgr getInstance() {
        return instance;
    }

    @Nullable
    public AnnotationSession getAnnotationSession() {
        return annotationSession;
    }

    public void setAnnotationSession(@Nullable AnnotationSession session) {
        annotationSession = session;
    }
}
