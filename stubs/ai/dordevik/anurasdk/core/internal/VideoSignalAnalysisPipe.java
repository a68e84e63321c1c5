// Stand-in for the Anura SDK: the video-signal (light) analysis pipe.
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.core.VideoSignalAnalysisListener;

public class VideoSignalAnalysisPipe extends BasePipe {
    final VideoSignalAnalysisListener listener;

    public VideoSignalAnalysisPipe(String id, Core core, VideoFormat format, VideoSignalAnalysisListener listener) {
        super(id, core, format);
        this.listener = listener;
    }
}
