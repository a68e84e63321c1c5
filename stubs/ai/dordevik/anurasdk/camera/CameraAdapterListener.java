// Stand-in for the Anura SDK: told when the camera preview has started.
package ai.dordevik.anurasdk.camera;

public interface CameraAdapterListener {
    default void onCameraStarted() {
    }
}
