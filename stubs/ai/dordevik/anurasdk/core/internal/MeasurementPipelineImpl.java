// Stand-in for the Anura SDK: the measurement pipeline. A plain stand-in for the device part
// (camera, face tracking, extraction): it keeps the measurement state for the listener's LiveData,
// runs the cloud analyzer for the study and hands its chunk results back to the listener, the last
// chunk as the final result.
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.config.CameraConfiguration;
import ai.dordevik.anurasdk.config.Configuration;
import ai.dordevik.anurasdk.core.CloudAnalyzer;
import ai.dordevik.anurasdk.core.CloudAnalyzerListener;
import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.MeasurementPipeline;
import ai.dordevik.anurasdk.core.MeasurementPipelineListener;
import ai.dordevik.anurasdk.core.VideoFormat;
import ai.dordevik.anurasdk.core.entity.MeasurementQuestionnaire;
import ai.dordevik.anurasdk.core.result.MeasurementResults;
import ai.dordevik.anurasdk.core.result.ResultParserKt;
import ai.dordevik.anurasdk.core.states.MeasurementState;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.face.FaceTrackerAdapter;
import ai.dordevik.anurasdk.network.DeepFXClient;
import ai.dordevik.anurasdk.render.Render;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

public class MeasurementPipelineImpl implements MeasurementPipeline, CloudAnalyzerListener {
    private static final int CHUNK_DURATION_SECONDS = 5;

    private final int measurementDurationSeconds;
    private final FaceTrackerAdapter faceTrackerAdapter;
    private final CloudAnalyzer cloudAnalyzer;
    private final MutableLiveData<MeasurementState> state = new MutableLiveData<>(MeasurementState.Off);
    private MeasurementPipelineListener listener;
    private Render render;

    public MeasurementPipelineImpl(Core core, int measurementDurationSeconds, VideoFormat videoFormat, String measurementPoolID,
                                   Render render, CameraConfiguration cameraConfiguration,
                                   FaceTrackerAdapter faceTrackerAdapter, MeasurementPipelineListener listener) {
        this(core, measurementDurationSeconds, render, faceTrackerAdapter, listener);
    }

    public MeasurementPipelineImpl(Core core, int measurementDurationSeconds, VideoFormat videoFormat, String measurementPoolID,
                                   Render render, Map<String, Configuration> configurations,
                                   FaceTrackerAdapter faceTrackerAdapter, MeasurementPipelineListener listener) {
        this(core, measurementDurationSeconds, render, faceTrackerAdapter, listener);
    }

    public MeasurementPipelineImpl(Core core, int measurementDurationSeconds, VideoFormat videoFormat, byte[] studyData,
                                   Render render, Map<String, Configuration> configurations,
                                   FaceTrackerAdapter faceTrackerAdapter, MeasurementPipelineListener listener) {
        this(core, measurementDurationSeconds, render, faceTrackerAdapter, listener);
    }

    private MeasurementPipelineImpl(Core core, int measurementDurationSeconds, Render render,
                                    FaceTrackerAdapter faceTrackerAdapter, MeasurementPipelineListener listener) {
        this.measurementDurationSeconds = measurementDurationSeconds;
        this.render = render;
        this.faceTrackerAdapter = faceTrackerAdapter;
        this.listener = listener;
        this.cloudAnalyzer = CloudAnalyzer.createCloudAnalyzer(core, DeepFXClient.getInstance(), this);
    }

    @Override public void updateRender(Render render) { this.render = render; }

    @Override public AnuraError startMeasurement(Map<String, String> factorSelection, String customData, String durationMilliseconds) {
        return startMeasurement((MeasurementQuestionnaire) null, customData, durationMilliseconds, null);
    }

    @Override public AnuraError startMeasurement(Map<String, String> factorSelection, String customData, String durationMilliseconds, String metaData) {
        return startMeasurement((MeasurementQuestionnaire) null, customData, durationMilliseconds, metaData);
    }

    @Override public AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String customData, String durationMilliseconds) {
        return startMeasurement(questionnaire, customData, durationMilliseconds, null);
    }

    /** customData names the study the measurement is made in. */
    @Override public AnuraError startMeasurement(MeasurementQuestionnaire questionnaire, String customData, String durationMilliseconds, String metaData) {
        if (state.getValue() != MeasurementState.Idle && state.getValue() != MeasurementState.ReadyToMeasure) return AnuraError.Core.ERROR;
        state.postValue(MeasurementState.Measuring);
        if (listener != null) listener.onMeasurementStarted();
        return cloudAnalyzer.startAnalyzing(customData, "");
    }

    @Override public AnuraError stopMeasurement() {
        if (state.getValue() == MeasurementState.Off) return AnuraError.Core.ERROR;
        cloudAnalyzer.stopAnalyzing();
        state.postValue(MeasurementState.Idle);
        if (listener != null) listener.onMeasurementStopped();
        return AnuraError.Core.OK;
    }

    @Override public AnuraError prepare() { return prepare(true); }

    @Override public AnuraError prepare(boolean prepareOrchestrator) {
        AnuraError error = faceTrackerAdapter.open((frame, faceFound) -> {
            if (listener != null) listener.onMeasurementFaceDetected(faceFound);
        });
        if (error != AnuraError.Core.OK) return error;
        state.postValue(MeasurementState.Idle);
        if (listener != null) {
            listener.onMeasurementStateLiveData(state);
            listener.onMeasurementPrepared();
        }
        return AnuraError.Core.OK;
    }

    /** Whether the chunk's SNR cancels the measurement (the SDK's rule in ResultParser). */
    @Override public boolean shouldCancelMeasurement(double snr, int chunkOrder) {
        return ResultParserKt.shouldCancelMeasurement(snr, chunkOrder, CHUNK_DURATION_SECONDS, measurementDurationSeconds);
    }

    @Override public AnuraError unprepare() {
        faceTrackerAdapter.stopTrack();
        state.postValue(MeasurementState.Off);
        return AnuraError.Core.OK;
    }

    @Override public void setListener(MeasurementPipelineListener listener) { this.listener = listener; }

    @Override public void setScreenSize(int offsetX, int offsetY, int width, int height) { }

    @Override public void setConfiguration(Configuration configuration) { }

    @Override public void setVideoFilePath(Uri videoFilePath) { }

    @Override public void close() {
        unprepare();
        faceTrackerAdapter.close();
    }

    @Override public void onResult(MeasurementResults results, int resultTypes) {
        if (listener == null) return;
        int lastChunk = measurementDurationSeconds / CHUNK_DURATION_SECONDS - 1;
        if (results.getChunkOrder() >= lastChunk) {
            state.postValue(MeasurementState.Analyzing);
            listener.onMeasurementDone(null, results);
        } else {
            listener.onMeasurementPartialResult(null, results);
        }
    }

    @Override public void onError(AnuraError error) {
        if (listener != null) listener.onMeasurementError(error);
    }

    @Override public void onMeasurementCreated(String measurementId) {
        if (listener != null) listener.onMeasurementCreated(measurementId);
    }
}
