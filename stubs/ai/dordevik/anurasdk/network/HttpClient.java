// Stand-in for the Anura SDK: the HTTP client of RestClient, on OkHttp. Sends each request to the
// endpoint given (DeepAffexDataSpec.REST_SERVER, set from R.string.DFX_REST_URL) and reports the body,
// or the API error's Code and Message, to the listener.
package ai.dordevik.anurasdk.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpClient {
    public interface Listener {
        void onResult(int actionId, String results);

        void onError(int actionId, String statusCode, String statusText, int httpCode);
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static HttpClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private Listener listener;
    private RequestHolder previousRequest;
    private TokenStore.TokenExpirySetting tokenExpirySettings = new TokenStore.TokenExpirySetting();

    public static synchronized HttpClient getInstance() {
        if (instance == null) instance = new HttpClient();
        return instance;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setTokenExpirySettings(TokenStore.TokenExpirySetting tokenExpirySettings) {
        this.tokenExpirySettings = tokenExpirySettings;
    }

    /** Sends the last request again with the given token. */
    public void redoPreviousRequest(String token) {
        if (previousRequest != null) previousRequest.rebuildAsyncTaskRequest(token);
    }

    public void get(int actionId, String endpoint, String token) {
        get(actionId, endpoint, token, null);
    }

    public void get(int actionId, String endpoint, String token, Listener l) {
        send(RequestHolder.RequestType.GET, actionId, endpoint, token, null, l);
    }

    public void post(int actionId, String endpoint, Map<String, String> params, String token) {
        post(actionId, endpoint, params, token, null);
    }

    public void post(int actionId, String endpoint, Map<String, String> params, String token, Listener l) {
        send(RequestHolder.RequestType.POST, actionId, endpoint, token, params, l);
    }

    public void patch(int actionId, String endpoint, Map<String, String> params, String token) {
        patch(actionId, endpoint, params, token, null);
    }

    public void patch(int actionId, String endpoint, Map<String, String> params, String token, Listener l) {
        send(RequestHolder.RequestType.PATCH, actionId, endpoint, token, params, l);
    }

    public void delete(int actionId, String endpoint, String token) {
        delete(actionId, endpoint, token, (Map<String, String>) null);
    }

    public void delete(int actionId, String endpoint, String token, Listener l) {
        send(RequestHolder.RequestType.DELETE, actionId, endpoint, token, null, l);
    }

    public void delete(int actionId, String endpoint, String token, Map<String, String> params) {
        send(RequestHolder.RequestType.DELETE, actionId, endpoint, token, params, null);
    }

    private void send(RequestHolder.RequestType type, int actionId, String endpoint, String token,
                      Map<String, String> params, Listener l) {
        previousRequest = new RequestHolder(type, actionId, endpoint, token, l, params);
        Listener target = l != null ? l : listener;
        RequestBody body = params == null ? null : RequestBody.create(new JSONObject(params).toString(), JSON);
        Request.Builder builder;
        try {
            builder = new Request.Builder().url(endpoint).method(type.name(),
                    body == null && type != RequestHolder.RequestType.GET && type != RequestHolder.RequestType.DELETE
                            ? RequestBody.create(new byte[0]) : body);
        } catch (IllegalArgumentException e) {
            if (target != null) target.onError(actionId, "INVALID_URL", e.getMessage(), -1);
            return;
        }
        if (token != null && !token.isEmpty()) builder.header("Authorization", "Bearer " + token);
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (target != null) target.onError(actionId, "NETWORK_ERROR", e.getMessage(), -1);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String text = response.body() != null ? response.body().string() : "";
                if (target == null) return;
                if (response.isSuccessful()) {
                    target.onResult(actionId, text);
                    return;
                }
                JSONObject error = null;
                try {
                    error = new JSONObject(text);
                } catch (Exception ignored) {
                }
                target.onError(actionId, error != null ? error.optString("Code", "") : "",
                        error != null ? error.optString("Message", text) : text, response.code());
            }
        });
    }
}
