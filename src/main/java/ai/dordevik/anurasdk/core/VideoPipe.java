/*
 * Declares a video pipe, a VideoSource that may override resetState, along with static factories
 * for three pipe kinds: face tracking, preprocessing and video signal analysis. Each factory takes
 * an id, the Core and the format of the incoming video. The face tracking and analysis factories
 * also take the face tracker adapter or analysis listener that kind needs.
 */
package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.core.internal.FaceTrackerPipeImpl;
import ai.dordevik.anurasdk.core.internal.PreprocessPipeImpl;
import ai.dordevik.anurasdk.core.internal.VideoSignalAnalysisPipe;
import ai.dordevik.anurasdk.face.FaceTrackerAdapter;

import androidx.annotation.NonNull;

public interface VideoPipe extends VideoSource{

    static VideoPipe createFaceTrackerPipe(@NonNull String id,
                                           @NonNull Core core,
                                           @NonNull VideoFormat sourceCodecFormat,
                                           @NonNull FaceTrackerAdapter faceTrackerAdapter) {
        return new FaceTrackerPipeImpl(id, core, sourceCodecFormat, faceTrackerAdapter);
    }

    /**
     * Listeners are varargs; a call that passes none resolves to the four-argument overload above,
     * since Java prefers the non-varargs match.
     */
    static VideoPipe createFaceTrackerPipe(@NonNull String id,
                                           @NonNull Core core,
                                           @NonNull VideoFormat sourceCodecFormat,
                                           @NonNull FaceTrackerAdapter faceTrackerAdapter,
                                           @NonNull FaceTrackerPipeListener... listener) {
        return new FaceTrackerPipeImpl(id, core, sourceCodecFormat, faceTrackerAdapter, listener);
    }

    static VideoPipe createPreprocessPipe(@NonNull String id, @NonNull Core core,
                                          @NonNull VideoFormat sourceCodecFormat) {
        return new PreprocessPipeImpl(id, core, sourceCodecFormat);
    }

    static VideoPipe createVideoSignalAnalysisPipe(@NonNull String id, @NonNull Core core,
                                                   @NonNull VideoFormat sourceCodecFormat,
                                                   @NonNull VideoSignalAnalysisListener listener) {
        return new VideoSignalAnalysisPipe(id, core, sourceCodecFormat, listener);
    }

    default void resetState() {
    }

}
