// Stand-in for the Anura SDK: told when the camera adapter changes flash or white-balance lock.
package ai.dordevik.anurasdk.camera;

public interface CameraAdapterEnhancement {
    default void onWhiteBalanceLocked(boolean locked) {
    }
}
