package ai.dordevik.anurasdk.network

import androidx.annotation.RestrictTo

/**
 * Holds a network request so that it can be run again
 *
 * @param requestType HTTP method of the request
 * @param actionId: related id for that request used on callback result
 * @param endpoint for the request
 * @param authToken for the request
 * @param listener of the request callback
 * @param params parameters of the request, if needed
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class RequestHolder(
    val requestType: RequestType,
    val actionId: Int,
    val endpoint: String,
    val authToken: String?,
    val listener: HttpClient.Listener?,
    val params: Map<String, String>?
) {
    enum class RequestType {
        GET, POST, PATCH, DELETE
    }

    /**
     * Runs the request again
     * @param authToken token to use; if null, the token of the previous request is used
     */
    fun rebuildAsyncTaskRequest(authToken: String?) {
        // A null argument falls back to the stored token, which may itself be null.
        val token = authToken ?: this.authToken
        // The stored actionId is reused, so the replayed result reaches the callback under the
        // same id as the first request.
        when (requestType) {
            RequestType.GET ->
                if (listener != null) {
                    // The bracket syntax calls HttpClient's get operator. With no listener, the
                    // overload without a listener is chosen.
                    HttpClient.getInstance()[actionId, endpoint, token, listener]
                } else {
                    HttpClient.getInstance()[actionId, endpoint, token]
                }

            // POST and PATCH pass params as given, including null.
            RequestType.POST ->
                if (listener != null) {
                    HttpClient.getInstance().post(
                        actionId,
                        endpoint,
                        params,
                        token,
                        listener
                    )
                } else {
                    HttpClient.getInstance().post(
                        actionId,
                        endpoint,
                        params,
                        token
                    )
                }
            RequestType.PATCH ->
                if (listener != null) {
                    HttpClient.getInstance().patch(
                        actionId,
                        endpoint,
                        params,
                        token,
                        listener
                    )
                } else {
                    HttpClient.getInstance().patch(
                        actionId,
                        endpoint,
                        params,
                        token
                    )
                }
            RequestType.DELETE ->
                if (listener != null) {
                    HttpClient.getInstance()
                        .delete(actionId, endpoint, token, listener)
                } else {
                    // With no listener, params are passed to delete. With a listener, params are
                    // not sent.
                    HttpClient.getInstance()
                        .delete(actionId, endpoint, token, params)
                }
            else -> {}
        }
    }
}
