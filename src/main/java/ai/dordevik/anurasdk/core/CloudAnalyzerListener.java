/*
 * Callbacks for cloud analysis, each an empty default so implementers override only what they
 * need; two deprecated onResult overloads take AnalyzerResult and AnalyzerResult2, while the
 * current one delivers MeasurementResults with an int resultTypes.
 */
package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.core.result.MeasurementResults;
import ai.dordevik.anurasdk.error.AnuraError;

import androidx.annotation.NonNull;

public interface CloudAnalyzerListener {
    default void onStartAnalyzing() {
    }

    default void onFinishAnalyzing() {
    }

    default void onError(AnuraError error) {
    }

    @Deprecated(forRemoval = true, since = "2.4.0")
    default void onResult(@NonNull AnalyzerResult analyzerResult) {
    }

    @Deprecated(forRemoval = true, since = "2.4.0")
    default void onResult(@NonNull AnalyzerResult2 analyzerResult) {
    }

    default void onResult(@NonNull MeasurementResults measurementResults, int resultTypes) {
    }

    default void onMeasurementCreated(String measurementId) {
    }
}
