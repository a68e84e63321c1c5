// Stand-in for the Anura SDK: the pipe that runs a FaceTrackerAdapter on each frame.
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.FaceTrackerPipeListener;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.core.internal.listeners.ListenerModel;
import ai.dordevik.anurasdk.face.FaceTrackerAdapter;

public class FaceTrackerPipeImpl extends BasePipe {
    final FaceTrackerAdapter faceTrackerAdapter;
    final ListenerModel<FaceTrackerPipeListener> listeners;

    public FaceTrackerPipeImpl(String id, Core core, VideoFormat format, FaceTrackerAdapter faceTrackerAdapter,
                               FaceTrackerPipeListener... listeners) {
        super(id, core, format);
        this.faceTrackerAdapter = faceTrackerAdapter;
        this.listeners = new ListenerModel<FaceTrackerPipeListener>(listeners) { };
    }
}
