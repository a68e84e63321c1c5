/*
 * Declares a cloud analysis component that a caller starts for a subject and measurement and later
 * stops, with each call reporting its outcome as an AnuraError. The static factory returns a
 * CloudAnalyzerImpl. Because the interface extends DfxPipeListener, an analyzer can be registered
 * wherever that listener type is accepted.
 */
package ai.dordevik.anurasdk.core;

import ai.dordevik.anurasdk.core.internal.CloudAnalyzerImpl;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.network.DeepFXClient;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CloudAnalyzer extends DfxPipeListener {
    static CloudAnalyzer createCloudAnalyzer(@NonNull Core core,
                                             @NonNull DeepFXClient deepFXClient,
                                             @Nullable CloudAnalyzerListener cloudAnalyzerListener) {
        return new CloudAnalyzerImpl(core, deepFXClient, cloudAnalyzerListener);
    }

    AnuraError startAnalyzing(@NonNull String subjectId, @NonNull String measurementId);

    AnuraError startAnalyzing(@NonNull String subjectId, @NonNull String measurementId, @NonNull String customData);

    AnuraError stopAnalyzing();

    void setNewHandler(Handler handler);
}
