/*
 * Receives measurement pipeline events: preparation, start, face detection, constraint checks,
 * progress, partial and final results, errors, stop, histograms and light parameters. Every method
 * has an empty default, so an implementer overrides only what it needs. Most carry @MainThread,
 * marking them for delivery on the main thread. onNetworkChange, the two frame-rate callbacks and
 * onMeasurementStateLiveData lack it, so their implementations should not assume that thread.
 */
package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.core.result.MeasurementResults;
import ai.dordevik.anurasdk.core.states.MeasurementState;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.utils.DCResult;
import ai.dordevik.dfx.ChunkPayload;
import ai.dordevik.dfx.ConstraintResult;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.Map;

public interface MeasurementPipelineListener {

    @MainThread
    default void onMeasurementPreparing(@Nullable DCResult result) {
    }

    @MainThread
    default void onMeasurementPrepared() {
    }

    @MainThread
    default void onMeasurementStarted() {
    }

    @MainThread
    default void onMeasurementFaceDetected(boolean faceDetected) {
    }

    /**
     * Reports an overall pass flag and overall status, plus one status per constraint in a map
     * keyed by string.
     */
    @MainThread
    default void onMeasurementConstraint(boolean allConstraintPassed,
                                         ConstraintResult.ConstraintStatus overallStatus,
                                         Map<String, ConstraintResult.ConstraintStatus> constraintStatusMap) {
    }

    @MainThread
    default void onMeasurementProgress(float percentage, float durationMilliseconds) {
    }

    @MainThread
    default void onMeasurementError(AnuraError error) {
    }

    @Deprecated(forRemoval = true, since = "2.4.0")
    @MainThread
    default void onMeasurementPartialResult(@Nullable ChunkPayload chunkPayload, @NonNull AnalyzerResult result) {
    }

    @MainThread
    default void onMeasurementPartialResult(ChunkPayload chunkPayload, MeasurementResults result) {
    }

    @Deprecated(forRemoval = true, since = "2.4.0")
    @MainThread
    default void onMeasurementPartialResult(@Nullable ChunkPayload chunkPayload, @NonNull AnalyzerResult2 result) {
    }

    @MainThread
    default void onMeasurementCreated(String measurementId) {
    }

    @Deprecated(forRemoval = true, since = "2.4.0")
    @MainThread
    default void onMeasurementDone(@Nullable ChunkPayload chunkPayload, @NonNull AnalyzerResult result) {
    }

    @Deprecated(forRemoval = true, since = "2.4.0")
    @MainThread
    default void onMeasurementDone(@Nullable ChunkPayload chunkPayload, @NonNull AnalyzerResult2 result) {
    }

    /**
     * Final-result counterpart of the partial callback, with the same split between current
     * MeasurementResults and deprecated result types.
     */
    @MainThread
    default void onMeasurementDone(ChunkPayload chunkPayload, MeasurementResults result) {
    }

    @Deprecated(forRemoval = true, since = "2.4.0")
    @MainThread
    default void onAnuraMeasurement() {
    }

    @MainThread
    default void onMeasurementFinishAnalyzing() {
    }

    @MainThread
    default void onMeasurementStopped() {
    }

    @MainThread
    default void onHistogramReceived(float[] red, float[] green) {
    }

    @MainThread
    default void onMeasurementLightParam(@NonNull DCResult DCResult,
                                         int bigView,
                                         int smallView,
                                         long durationMilliseconds,
                                         int warnSec,
                                         float remSec) {
    }

    default void onNetworkChange(boolean connected) {
    }

    default void onFaceTrackerFrameRate(float frameRate) {
    }

    default void onCameraFrameRate(float frameRate) {
    }

    /**
     * Hands over a LiveData of MeasurementState, which the receiver observes itself instead of
     * getting one callback per state change.
     */
    default void onMeasurementStateLiveData(LiveData<MeasurementState> measurementStateLiveData) {
    }
}
