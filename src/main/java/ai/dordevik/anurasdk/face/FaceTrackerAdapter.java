package ai.dordevik.anurasdk.face;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.error.AnuraError;

import android.os.Handler;

import androidx.annotation.NonNull;

/**
 * Tracks faces in video frames and reports to the listener given in open(). The listener must be
 * supplied before track() is called.
 */
public interface FaceTrackerAdapter {

    /**
     * Open the adapter
     *
     * @return - NO_ERROR if no issue has occurred
     */
    AnuraError open(@NonNull FaceTrackerAdapterListener listener);

    /**
     * Close the adapter
     */
    void close();

    /**
     * Tracks faces in a video frame
     *
     * @param frame   The video frame
     * @param tracked Faces require to tracking
     * @return - NO_ERROR if no issue has occurred
     */
    @NonNull
    AnuraError track(@NonNull AnuraVideoFrame frame, @NonNull String[] tracked);

    /**
     * Set tracking region size
     *
     * @param x           - Restricting the starting point x of tracking region
     * @param y           - Restricting the starting point y of tracking region
     * @param width       - Restricting the width of tracking region
     * @param height      - Restricting the height of tracking region
     */
    void setTrackingRegion(int x, int y, int width, int height);

    /**
     * Stops tracking and detection.
     */
    void stopTrack();

    /**
     * The default is a no-op, so implementations that keep no state between frames need not
     * override it.
     */
    default void reset() {
    }

    /**
     * The default ignores the handler, so implementations only override it if they post work to
     * it.
     */
    default void setFaceTrackerHandler(@NonNull Handler handler) {
    }
}
