// Stand-in for the Zoom Video SDK annotation module (not served): a native annotation session, which does not run here.
package com.zipow.videobox.conference.jni.annotation;

public class AnnotationSession {
}
