package ai.dordevik.anurasdk.camera;

import ai.dordevik.anurasdk.output.camera.CameraCapabilityImpl;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Camera capability class.
 */
public interface CameraCapability {

    /**
     * Create a {@link CameraCapability} instance.
     *
     * @param context The application context
     * @return The {@link CameraCapability} instance.
     */
    @NonNull
    static CameraCapability createCameraCapabilityInstance(@NonNull Context context) {
        // Builds a new CameraCapabilityImpl on every call and caches nothing. Keep the returned
        // instance if it is needed repeatedly.
        return new CameraCapabilityImpl(context);
    }

    /**
     * Use this method to check if device supports Anura running
     *
     * @param cameraId cameraId to check
     * @param streamMode StreamMode of camera
     * @return true if this camera supported
     */
    @NonNull
    boolean checkAnuraSupportedCamera(String cameraId, int streamMode);

    /**
     * Use this method to query supported cameras on device
     *
     * @param streamMode StreamMode of camera
     * @return A list of supported cameras
     */
    @NonNull
    List<CameraInfo> getAnuraSupportedCameras(int streamMode);

    /**
     * Use this method to query all cameras on device
     *
     * @return List of cameras that found in the device.
     */
    @NonNull
    List<CameraInfo> getCameraInfos();
}
