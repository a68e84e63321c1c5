// Stand-in for the Anura SDK: receives the face tracker's results.
package ai.dordevik.anurasdk.face;

import ai.dordevik.anurasdk.core.AnuraVideoFrame;

public interface FaceTrackerAdapterListener {
    void onTrackingFinished(AnuraVideoFrame frame, boolean faceFound);
}
