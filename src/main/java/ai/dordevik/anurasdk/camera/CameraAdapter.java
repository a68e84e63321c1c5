package ai.dordevik.anurasdk.camera;

import ai.dordevik.anurasdk.config.CameraConfiguration;
import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.output.camera.Camera2Adapter;
import ai.dordevik.anurasdk.output.camera.MockCameraAdapter;

import android.hardware.camera2.params.RggbChannelVector;
import android.media.Image;
import android.os.Build;
import android.os.Handler;
import android.util.Range;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * A facade interface for all camera operations needed for the camera capture process.
 * <p>
 * Use the static {@link CameraAdapter#createAndroidCamera2Adapter(CameraConfiguration, Core, Surface)} method to implement this interface.
 */
public interface CameraAdapter {

    /**
     * Flip modes accepted by adjustCameraFlip: -1 leaves the choice automatic, 0 never flips and 1
     * flips. CameraConfiguration.DEFAULT_CAMERA_FLIP is also -1, so the default configuration
     * selects the automatic mode. Keep the two values in step if either one changes.
     */
    int ADJUST_CAMERA_FLIP_AUTO = -1;
    int ADJUST_CAMERA_FLIP_NO_FLIP = 0;
    int ADJUST_CAMERA_FLIP_FLIP = 1;
    /**
     * Lifecycle states from the method docs: open moves IDLE to OPENED, start moves OPENED to
     * PREVIEWING, stop returns to OPENED, and close ends in CLOSED. These are bare ints, so
     * anything that stores or compares them depends on the exact numbers. Add new states with new
     * values rather than renumbering.
     */
    int IDLE_STATE = 0;
    int OPENED_STATE = 1;
    int PREVIEWING_STATE = 2;

    int PREVIEWING_STOPPED = 3;
    int CLOSED_STATE = 4;
    int ERROR_STATE = 5;

    /**
     * Create a {@link CameraAdapter} that uses Android's Camera2 API. Requires API
     * 21 or newer.
     *
     * @param cameraId The camera id to open the camera, may be null.
     * @param core The nura core
     * @param outputSurface The OpenGL surface, may be null if null output surface is desired (no preview)
     * @param handler The handler to run the capture session on, if required
     * @return The {@link CameraAdapter} instance.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("JavadocReference")
    static CameraAdapter createAndroidCamera2Adapter(@Nullable String cameraId, @NonNull Core core, @Nullable Surface outputSurface,
                                                     @Nullable Handler handler) {
        // Both cameraId and handler may be null and are passed through unchanged. This factory
        // applies no defaults of its own.
        return new Camera2Adapter(cameraId, core, outputSurface, handler);
    }

    /**
     * Create a mocked {@link CameraAdapter} for visualize only.
     * @param config The {@link CameraConfiguration} object
     * @return The {@link CameraAdapter} instance.
     */
    static CameraAdapter createMockCameraAdapter(CameraConfiguration config) {
        // Needs only a configuration. Unlike the Camera2 factories, it takes no Core and no output
        // Surface and has no API level requirement.
        return new MockCameraAdapter(config);
    }

    /**
     * Create a {@link CameraAdapter} that uses Android's Camera2 API. Requires API
     * 21 or newer.
     *
     * @param core The nura core
     * @param outputSurface The OpenGL surface, may be null if null output surface is desired (no preview)
     * @return The {@link CameraAdapter} instance.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("JavadocReference")
    static CameraAdapter createAndroidCamera2Adapter(@NonNull Core core, @Nullable Surface outputSurface) {
        // Same as the four-argument overload with a null cameraId and a null handler.
        return new Camera2Adapter(null, core, outputSurface, null);
    }

    /**
     * Create a {@link CameraAdapter} that uses Android's Camera2 API.
     *
     * @param configuration The camera configuration
     * @param core          The core object
     * @param outputSurface The OpenGL surface
     * @return The {@link CameraAdapter} instance.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("JavadocReference")
    static CameraAdapter createAndroidCamera2Adapter(@NonNull CameraConfiguration configuration, @NonNull Core core, @Nullable Surface outputSurface) {
        // Uses a different Camera2Adapter constructor, which takes the configuration in place of a
        // camera id. No handler can be supplied through this overload.
        return new Camera2Adapter(configuration, core, outputSurface);
    }

    /**
     * Opens the camera to prepare for capture. The camera will transition from {@link #IDLE_STATE} to {@link #OPENED_STATE}.
     *
     * @param videoFormat The video format supported by this phone.
     * @param listener An instance of {@link CameraAdapterListener} that allows a callback method to be called
     * after the preview was started and the first frame has been sent, used on the layer above the CameraAdapter
     * @return Returns {@link AnuraError#ANURA_SUCCESS} result if successful. Otherwise the result will not be successful.
     */
    AnuraError open(@NonNull VideoFormat videoFormat, @Nullable CameraAdapterListener listener);


    /**
     * Set a {@link CameraAdapterEnhancement} interface from the above layer to update the flash and white balance locked status
     * This is required as the above layer has no controls over the actions done by the CameraAdapter.
     *
     * @param cameraAdapterEnhancement the interface used to notify the above layer about the actions done by this CameraAdapter.
     */
    @Deprecated(since = "2.4.0", forRemoval = true)
    void setEnhancementInterface(@NonNull CameraAdapterEnhancement cameraAdapterEnhancement);

    /**
     * Sets an {@link OnYuvAvailableListener} listener to retrieve Yuv images from camera.
     *
     * @param listener An instance of OnYuvAvailableListener that allows a callback method to be called whenever a new image is available
     */
    @Deprecated(since = "2.4.0", forRemoval = true)
    void setOnYuvAvailableListener(OnYuvAvailableListener listener);

    /**
     * Begins the camera capture stream so preview can be displayed. The camera will transition
     * from {@link #OPENED_STATE} to {@link #PREVIEWING_STATE}.
     */
    AnuraError start();

    /**
     * Stops the camera capture stream but the camera remains open. The camera will transition
     * from {@link #PREVIEWING_STATE} to {@link #OPENED_STATE}.
     */
    AnuraError stop();

    /**
     * Closes the camera. The camera will transition
     * from {@link #OPENED_STATE} to {@link #CLOSED_STATE}.
     */
    AnuraError close();

    /**
     * Returns one video frame that is the same as one that is sent to the core.
     * CameraAdapter will not close the Image.
     * Created Image need to be closed by the caller of the function.
     *
     * @return Current Image object
     */
    Image getCurrentImage();

    /**
     * Locks or unlocks the exposure settings
     * @param isLock true if the settings should be locked, false otherwise
     * @return the result of this operation.
     */
    AnuraError lockExposure(boolean isLock);

    /**
     * Locks or unlocks the AF state, and returns the result of this operation
     * @param isLock true if the AF should be locked, false otherwise
     * @return the result of this locking operation.
     */
    AnuraError lockFocus(boolean isLock);

    /**
     * Locks or unlocks the White balance
     * @param isLock The locks value
     * @return the result of this locking operation.
    */
    AnuraError lockWhiteBalance(boolean isLock);

    /**
     * This function returns the current {@link CameraConfiguration} object used by this {@link CameraAdapter}
     *
     * @return The camera configuration.
     */
    CameraConfiguration getConfiguration();

    /**
     * Sets the camera Auto Exposure compensation.
     *
     * @param aeComp The AE compensation value to set.
     * @return The result of the AE compensation setting.
     */
    AnuraError setAECompensation(int aeComp);

    /**
     * Set the color correction gains.
     *
     * @param redRGain      The red color correction gain.
     * @param greenEvenGain The even green color correction gain.
     * @param greenOddGain  The odd green color correction gain.
     * @param blueRGain     The blue color correction gain.
     */
    AnuraError setColorCorrectionGains(float redRGain, float greenEvenGain, float greenOddGain, float blueRGain);

    /**
     * Set the Exposure Time and ISO Sensitivity.
     *
     * @param iso The ISO sensitivity value
     * @param exposureTime The Exposure Time in nanoseconds
     * @return the {@link AnuraError#ANURA_SUCCESS} if the value has been set successfully. Otherwise return a failure result.
     */
    AnuraError setISOAndExposureDuration(int iso, long exposureTime);

    /**
     * Reset the Exposure Time and ISO Sensitivity to Auto
     * @return the {@link AnuraError#ANURA_SUCCESS} if the value has been set successfully. Otherwise return a failure result.
     */
    AnuraError resetISOAndExposureDuration();

    /**
     * Get the AE compensation
     *
     * @return The current AE compensation value.
     */
    int getAECompensation();

    /**
     * Get the ISO sensitivity
     *
     * @return The current ISO sensitivity value
     */
    int getISO();

    /**
     * Get the ISO sensitivity range
     *
     * @return The current ISO sensitivity range value
     */
    Range<Integer> getISORange();

    /**
     * Get the exposure time in Nanoseconds.
     *
     * @return The current Exposure Time
     */
    long getExposureDuration();

    /**
     * Gets the current RGB gains.
     *
     * @return The current Red Green and Blue values.
     */
    RggbChannelVector getRGBGains();

    /**
     * Adjust the Camera Flip mode.
     *
     * @param flip The Camera flip int value.
     */
    void adjustCameraFlip(int flip);

    /**
     * Adjust the Camera Rotation.
     *
     * @param rotation The camera rotation value.
     */
    void adjustCameraRotate(int rotation);

}
