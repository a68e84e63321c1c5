// Stand-in for the Anura SDK: told when the face tracker pipe sees a face or not.
package ai.dordevik.anurasdk.core;

public interface FaceTrackerPipeListener {
    default void onFaceDetected(boolean detected) {
    }
}
