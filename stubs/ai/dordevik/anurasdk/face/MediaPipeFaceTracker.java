// Stand-in for the Anura SDK: the MediaPipe face-mesh tracker. A plain engine stand-in: it keeps the
// tracking region and hands each frame back to the listener, with no face found.
package ai.dordevik.anurasdk.face;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;
import ai.dordevik.anurasdk.error.AnuraError;

import android.content.Context;
import android.graphics.Rect;

public class MediaPipeFaceTracker implements FaceTrackerAdapter {
    private final Context context;
    private final Rect trackingRegion = new Rect();
    private FaceTrackerAdapterListener listener;

    public MediaPipeFaceTracker(Context context) {
        this.context = context;
    }

    @Override
    public AnuraError open(FaceTrackerAdapterListener listener) {
        this.listener = listener;
        return AnuraError.Core.OK;
    }

    @Override
    public void close() {
        listener = null;
    }

    @Override
    public AnuraError track(AnuraVideoFrame frame, String[] tracked) {
        if (listener == null) return AnuraError.Core.FACE_TRACKER_ERROR;
        listener.onTrackingFinished(frame, false);
        return AnuraError.Core.OK;
    }

    @Override
    public void setTrackingRegion(int x, int y, int width, int height) {
        trackingRegion.set(x, y, x + width, y + height);
    }

    @Override
    public void stopTrack() {
    }
}
