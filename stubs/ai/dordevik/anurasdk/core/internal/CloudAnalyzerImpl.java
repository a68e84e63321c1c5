// Stand-in for the Anura SDK: the cloud analyzer. Creates the measurement on DeepAffex through
// DeepFXClient, subscribes to its chunk results and hands each parsed result to the listener.
// A response is a ten-character request id, a three-digit status and a JSON body.
package ai.dordevik.anurasdk.core.internal;

import ai.dordevik.anurasdk.core.CloudAnalyzer;
import ai.dordevik.anurasdk.core.CloudAnalyzerListener;
import ai.dordevik.anurasdk.core.Core;
import ai.dordevik.anurasdk.core.result.ResultParserKt;
import ai.dordevik.anurasdk.error.AnuraError;
import ai.dordevik.anurasdk.network.DeepFXClient;

import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class CloudAnalyzerImpl implements CloudAnalyzer, DeepFXClient.Listener {
    private final DeepFXClient deepFXClient;
    private final CloudAnalyzerListener listener;
    private Handler handler = new Handler(Looper.getMainLooper());
    private String subjectId = "";

    public CloudAnalyzerImpl(Core core, DeepFXClient deepFXClient, CloudAnalyzerListener listener) {
        this.deepFXClient = deepFXClient;
        this.listener = listener;
    }

    @Override
    public AnuraError startAnalyzing(String subjectId, String measurementId) {
        this.subjectId = subjectId;
        deepFXClient.setupForStartAnalyzing(this);
        if (measurementId.isEmpty()) {
            deepFXClient.createMeasurement(subjectId, null, 0);
        } else {
            deepFXClient.subscribeMeasurementsResults(measurementId);
        }
        post(() -> listener.onStartAnalyzing());
        return AnuraError.Core.OK;
    }

    @Override
    public AnuraError startAnalyzing(String subjectId, String measurementId, String customData) {
        return startAnalyzing(subjectId, measurementId);
    }

    @Override
    public AnuraError stopAnalyzing() {
        deepFXClient.cleanupForStopAnalyzing();
        post(() -> listener.onFinishAnalyzing());
        return AnuraError.Core.OK;
    }

    @Override
    public void setNewHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onDfxConnect() {
    }

    @Override
    public void onDfxMessage(ByteBuffer bytes) {
        byte[] data = new byte[bytes.remaining()];
        bytes.slice().get(data);
        String text = new String(data, StandardCharsets.UTF_8);
        if (text.length() < 13) return;
        String requestId = text.substring(0, 10);
        int status = Integer.parseInt(text.substring(10, 13).trim());
        String body = text.substring(13);
        if (status != 200) {
            post(() -> listener.onError(status == DeepFXClient.REQUEST_TIMEOUT_ERROR_CODE
                    ? AnuraError.Network.DFX_REQUEST_TIMEOUT : AnuraError.Network.DFX_GENERAL_ERROR));
        } else if (requestId.equals(DeepFXClient.Companion.getChunkResultIdentifier())) {
            post(() -> listener.onResult(ResultParserKt.parseMeasurementResult(body), 0));
        } else {
            String measurementId;
            try {
                measurementId = new JSONObject(body).optString("ID");
            } catch (org.json.JSONException e) {
                return;
            }
            if (!measurementId.isEmpty()) {
                post(() -> listener.onMeasurementCreated(measurementId));
                deepFXClient.subscribeMeasurementsResults(measurementId);
            }
        }
    }

    @Override
    public void onDfxDisconnect(int code, String reason, boolean remote) {
        post(() -> listener.onError(AnuraError.Network.DFX_DISCONNECTED_ERROR));
    }

    @Override
    public void onDfxError(Exception ex) {
        post(() -> listener.onError(AnuraError.Network.DFX_GENERAL_ERROR));
    }

    private void post(Runnable runnable) {
        if (listener != null) handler.post(runnable);
    }
}
