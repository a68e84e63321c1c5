package ai.dordevik.anurasdk.network

import ai.dordevik.anurasdk.utils.AnuLogUtil
import java.nio.ByteBuffer
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.schedule
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.math.min
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class DeepFXClient private constructor(
    private val webSockClient: WebSockClient,
) : WebSockClient.Listener {
    init {
        // Nothing else registers this client for the socket's events.
        webSockClient.listener = this
    }

    interface Listener {
        fun onDfxConnect()
        fun onDfxMessage(bytes: ByteBuffer)
        fun onDfxDisconnect(code: Int, reason: String, remote: Boolean)
        fun onDfxError(ex: Exception)
    }

    interface WebSocketMessageInterceptor {
        fun onMessage(byteBuffer: ByteBuffer)
    }

    enum class Action(private val value: Int) {
        CreateMeasurements(504),
        SubscribeMeasurementsResults(510),
        MeasurementsData(506),
        ChunkResults(523);

        /**
         * The wire prefix is the code followed by a space, e.g. "504 ".
         */
        fun toByteArray(): ByteArray = "$value ".toByteArray()

        /**
         * Call this method whenever needing the raw int value of a certain [Action] item
         * Note: during code refactoring, make sure always check usages on this method
         */
        fun value(): Int = value
    }

    private var authorization: String? = null
    private var isConnected: Boolean = false
    private var isConnecting: Boolean = false

    private var listener: Listener? = null
    // Each request in flight waits on its own interceptor, found by its request id.
    private val webSocketMessageInterceptors = ConcurrentHashMap<String, WebSocketMessageInterceptor>()

    private var coroutineScope: CoroutineScope? = null
    var coroutineContext: CoroutineContext = Dispatchers.IO

    // Indicate whether to reconnect WebSocket connection automatically when disconnected.
    private var shouldReconnectWebsocket: Boolean = false
    private var retryCount: Int = 0
    // Indicate whether to retry WebSocket connection
    private var retryConnectionAttempt: Boolean = false
    private val discardedRequestIdList: MutableList<String> = mutableListOf()
    private var isCurrentNetworkAvailable = false;

    @Synchronized
    override fun onWebSocketOpen() {
        AnuLogUtil.d(TAG, "onWebSocketOpen")
        retryCount = 0
        isConnected = true
        isConnecting = false
        listener?.onDfxConnect()
    }

    /**
     * called when the websocket connection is closed; reconnects until the retry limit is reached
     */
    @Synchronized
    override fun onWebSocketClose(code: Int, reason: String, remote: Boolean) {
        AnuLogUtil.d(TAG, "onWebSocketClose")
        isConnected = false
        isConnecting = false
        // Cancelling the scope ends every in-flight request. None of them gets a timeout message.
        cancelAllRequests()
        
        if (shouldReconnectWebsocket) {
            // There are up to WEBSOCKET_CONNECT_MAX_RETRY_COUNT (8) reconnects before the listener
            // is told. onWebSocketOpen resets the count.
            if (retryCount < WEBSOCKET_CONNECT_MAX_RETRY_COUNT) {
                AnuLogUtil.w(TAG, "Websocket temporary Closed. current retry counts = $retryCount")
                reConnect()
            } else {
                AnuLogUtil.e(TAG, "Websocket Closed. current retry counts = $retryCount")
                var closeReason = reason
                // A close reported while the network is down is surfaced as NETWORK_UNAVAILABLE
                // instead of the server's reason.
                if (!isCurrentNetworkAvailable) {
                    closeReason = "NETWORK_UNAVAILABLE"
                }
                listener?.onDfxDisconnect(code, closeReason, remote)
            }
        } else {
            AnuLogUtil.w(TAG, "Websocket Closed. shouldReconnectWebsocket = $shouldReconnectWebsocket")
        }
    }

    /**
     * called on web socket errors; retries the connection if a retry was requested while connecting
     */
    @Synchronized
    override fun onWebSocketError(ex: Exception) {
        AnuLogUtil.e(TAG, "Web Socket Error! ${ex.message}")
        isConnected = false
        isConnecting = false
        // This is set when tryConnect was called during an earlier connect attempt. Clearing
        // isConnecting above lets that deferred attempt go ahead.
        if (retryConnectionAttempt) {
            tryConnect()
        }
    }

    @Synchronized
    override fun onWebSocketMessage(message: String) {
        AnuLogUtil.d(TAG, "onWebSocketMessage: $message")
    }

    /**
     * handles a response from DeepFX and feeds non chunk results to the interceptor of the request whose id they carry
     */
    @Synchronized
    override fun onWebSocketMessage(bytes: ByteBuffer) {
        val requestId = getIdFromResponseBuffer(bytes)
        AnuLogUtil.d(TAG, "Received response with requestId: $requestId")

        // Responses to requests that timed out carry their old id. Dropping them keeps a late
        // reply from resuming the retried request, which now has a new id.
        if (discardedRequestIdList.contains(requestId)) {
            AnuLogUtil.w(TAG, "Discard the response with requestId: $requestId")
            return
        }

        // Chunk results go straight to the listener. Any other response resumes the request that
        // has its id.
        if (requestId == chunkResultIdentifier) { // if the requestId identifier is 0000000523 then this is a chunk result
            listener?.onDfxMessage(bytes)
        } else {
            webSocketMessageInterceptors.remove(requestId)?.onMessage(bytes)
        }
    }

    @Synchronized
    fun setTokenAuthorisation(token: String?) {
        authorization = token
        // While reconnecting is enabled, the close is handled by onWebSocketClose, and
        // connectWebSocket sends the new authorization.
        if (shouldReconnectWebsocket) {
            AnuLogUtil.w(TAG, "Reconnect to the server with the new token")
            retryCount = 0
            webSockClient.disconnect()
        } else {
            AnuLogUtil.d(TAG, "Reconnect to the server is not needed. shouldReconnectWebsocket = $shouldReconnectWebsocket")
        }
    }

    @Deprecated("connect() is deprecated, now AnuraCore will connect to websocket automatically.So it's not necessary to call connect() manually.")
    fun connect() {
        AnuLogUtil.w(TAG, "*** connect() is deprecated, now AnuraCore will connect to websocket automatically.So it's not necessary to call connect() manually. ***")
        AnuLogUtil.w(TAG, "*** this method will do nothing ***")
    }

    // disconnects the web socket connection
    @Synchronized
    fun disconnect() {
        AnuLogUtil.d(TAG, "disconnect webSockClient")
        // These are cleared before disconnecting so that neither onWebSocketClose nor
        // onWebSocketError starts a reconnect.
        shouldReconnectWebsocket = false;
        retryConnectionAttempt = false

        webSockClient.disconnect()
    }

    /** Method to check if the web socket connections is already connected **/
    @Synchronized
    fun isConnected() : Boolean {
        return isConnected
    }

    /**
     * creates a measurement on the DeepFX server (action 504)
     */
    @JvmOverloads
    fun createMeasurement(studyID: String, userProfileId: String?, resolution: Int, partnerID: String? = null) {
        AnuLogUtil.d(TAG, "createMeasurement")

        getCoroutineScope().launch {
            requestWithTimeout(DFXRequestCreateMeasurements(studyID, userProfileId, resolution, partnerID), CREATE_MEASUREMENT_REQUEST_TIMEOUT_DELAY)
        }
    }

    /**
     * subscribes to the chunk results of a measurement (action 510)
     */
    fun subscribeMeasurementsResults(measurementID: String) {
        getCoroutineScope().launch {
            requestWithTimeout(DFXRequestSubscribeMeasurementsResults(measurementID), SUBSCRIBE_MEASUREMENT_RESULT_REQUEST_TIMEOUT_DELAY)
        }
    }

    /**
     * sends chunks of data bytes as scan progresses (action 506)
     */
    fun sendMeasurementsData(measurementID: String, payload: ByteArray?, action: String) {
        getCoroutineScope().launch {
            requestWithTimeout(DFXRequestMeasurementData(measurementID, payload, action), ADD_MEASUREMENT_DATA_REQUEST_TIMEOUT_DELAY)
        }
    }

    // Performs initial configuration for the DeepFX connection for start analyzing.
    fun setupForStartAnalyzing(l: Listener?) {
        listener = l
        retryCount = 0
        if (!isConnected) {
            tryConnect()
        }

        // Cancel the previous coroutine scope if it's still active
        coroutineScope?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        // A fresh scope is needed, since a cancelled scope cannot launch the requests of the new
        // session.
        coroutineScope = CoroutineScope(coroutineContext)
    }

    fun cleanupForStopAnalyzing() {
        listener = null
        // Get rid of all in-flight request
        cancelAllRequests()
    }

    // Try connecting to the DFX server if not already connected
    fun tryConnect() {
        if (isConnected) {
            AnuLogUtil.d(TAG, "Websocket is already connected! No need to connect again.")
            return
        }
        if (isConnecting) {
            retryConnectionAttempt = true
            AnuLogUtil.d(TAG, "Already connecting to DFX server, skip this connection request")
            return
        }
        connectWebSocket()
    }

    fun cancelAllRequests() {
        // Discard the pending requests and their responses
        discardedRequestIdList.clear()

        coroutineScope?.let {
            if (it.isActive) {
                it.cancel()
                coroutineScope = null
            }
        }
    }

    fun updateNetworkStatus(isNetworkAvailable: Boolean, isInitialStatus: Boolean = false) {
        // This reconnects only on a transition from unavailable to available, and only while
        // reconnecting is enabled (not after disconnect()). The first reported status never
        // reconnects, and tryConnect opens no second connection while one is open or opening.
        if (!isInitialStatus && !isCurrentNetworkAvailable && isNetworkAvailable && shouldReconnectWebsocket) {
            // Network switch from disable to enable, we should reconnect
            AnuLogUtil.w(TAG, "Network back to normal!")
            tryConnect()
        }
        isCurrentNetworkAvailable = isNetworkAvailable
    }

    private fun reConnect() {
        retryCount++
        val delayMillis = getRetryDelay(retryCount)
        AnuLogUtil.w(TAG, "ReConnect will begin after delay:$delayMillis retryCount=$retryCount")
        // A new Timer is created for each retry. tryConnect runs on its thread, unless
        // disconnect() was called during the delay.
        Timer().schedule(delayMillis) {
            if (shouldReconnectWebsocket) tryConnect()
        }
    }

    private fun connectWebSocket() {
        AnuLogUtil.d(TAG, "connecting WebSocket...")
        val headers = HashMap<String, String?>()
        headers["Authorization"] = authorization
        webSockClient.connect(DeepAffexDataSpec.WS_SERVER, headers, 5000)
        // From here on, every close triggers reconnect attempts until disconnect() clears this
        // flag.
        shouldReconnectWebsocket = true;
        isConnected = false
        isConnecting = true
        retryConnectionAttempt = false
    }

    private fun getCoroutineScope(): CoroutineScope {
        // This recreates the scope after cancelAllRequests or setupForStartAnalyzing cancelled it.
        if (coroutineScope == null || coroutineScope?.isActive == false) {
            coroutineScope = CoroutineScope(coroutineContext)
        }
        return coroutineScope as CoroutineScope
    }

    private suspend fun requestWithTimeout(request: DFXRequest, timeout: Long) {
        AnuLogUtil.d(TAG, "requestWithTimeout requestId: ${request.getRequestId()}")
        var retryCount: Int = 0
        var responseMessage: ByteBuffer? = null
        try {
            // There are at most REQUEST_MAX_RETRY_COUNT sends in total. For createMeasurement that
            // is 3 × 15000 ms = 45 s before giving up.
            do {
                responseMessage = withTimeoutOrNull(timeout) {
                    AnuLogUtil.d(TAG, "Sending request with requestId: ${request.getRequestId()}, actionId: ${request.getActionId()}, retryCount=${retryCount}")
                    // Start coroutine with timeout
                    sendRequestWithCoroutine(request)
                }

                if (responseMessage == null) {
                    AnuLogUtil.w(TAG, "Sending request with requestId:${request.getRequestId()} timeout, retrying request retryCount=${retryCount}")

                    // Discard the timeout request and it's response
                    discardedRequestIdList.add(request.getRequestId())
                    // Update request id for the new requests
                    request.updateRequestId()

                    retryCount += 1
                }
            } while (responseMessage == null && retryCount < REQUEST_MAX_RETRY_COUNT)
        } catch (e: Exception) {
            AnuLogUtil.e(TAG, "requestWithTimeout exception: ${e.message}, stop requestId: ${request.getRequestId()}")
            return
        }

        // The synthetic reply starts with the current request id followed by 408. It therefore
        // parses like a server response for the same request.
        if (responseMessage == null) {
            // return default timeout ByteBuffer
            responseMessage = assembleTimeoutErrorMessage(request)
        }
        listener?.onDfxMessage(responseMessage)
    }

    private fun assembleTimeoutErrorMessage(request: DFXRequest): ByteBuffer {
        val jsonString = "${request.getRequestId()}${REQUEST_TIMEOUT_ERROR_CODE}Request Timeout Error"
        return ByteBuffer.wrap(jsonString.toByteArray())
    }

    private suspend fun sendRequestWithCoroutine(request: DFXRequest): ByteBuffer = suspendCancellableCoroutine<ByteBuffer> { continuation ->
        // Set up one time websocket message interceptor here, for this request's id only
        val requestId = request.getRequestId()
        continuation.invokeOnCancellation { webSocketMessageInterceptors.remove(requestId) }
        webSocketMessageInterceptors[requestId] = object : WebSocketMessageInterceptor {
            override fun onMessage(byteBuffer: ByteBuffer) {
                // A continuation may be resumed only once. Later messages, or messages after
                // cancellation, are ignored.
                if (continuation.isActive) {
                    continuation.resume(byteBuffer)
                }
            }
        }
        webSockClient.send(request.getByteArray())
    }

    private fun getIdFromResponseBuffer(byteBuffer: ByteBuffer): String {
        // Reading from a slice leaves the buffer's own position unchanged, so the listener still
        // receives the whole response, id included.
        val slice = byteBuffer.slice()
        val readerBytes = ByteArray(slice.remaining())
        slice.get(readerBytes)
        // The first ten characters are the request id. A response shorter than ten characters
        // throws here.
        return String(readerBytes).substring(0, 10)
    }
    

    // A function to calculate the delay between retries
    private fun getRetryDelay(attempt: Int): Long {
        // Exponential backoff: 1sec, 2sec, 4sec, 8sec, ...
        val delaySeconds = min(MAX_RETRY_DELAY.toDouble(), 2.0.pow(attempt) * INITIAL_RETRY_DELAY)
        // The result is in milliseconds because INITIAL_RETRY_DELAY is. reConnect increments
        // retryCount before calling this, so attempt starts at 1: 1 gives 2000, 2 gives 4000, 3
        // gives 8000, and 4 onward gives 16000 or more, capped to 10000.
        return delaySeconds.toLong()
    }

    
    companion object {
        private const val TAG = "DeepFXClient"

        private var instance: DeepFXClient? = null

        @JvmStatic
        @JvmOverloads
        fun getInstance(
            webSockClient: WebSockClient = WebSockClient()
        ): DeepFXClient = instance ?: DeepFXClient(webSockClient).also { instance = it }

        private const val INITIAL_RETRY_DELAY: Long = 1000 // in milliseconds

        const val SUBSCRIBE_MEASUREMENT_RESULT_REQUEST_TIMEOUT_DELAY: Long = 5000L
        const val CREATE_MEASUREMENT_REQUEST_TIMEOUT_DELAY: Long = 15000L
        const val ADD_MEASUREMENT_DATA_REQUEST_TIMEOUT_DELAY: Long = 5000L
        const val MAX_RETRY_DELAY: Long = 10000 // in milliseconds

        // we will only retry the connection/requests up to this many times before giving up
        const val WEBSOCKET_CONNECT_MAX_RETRY_COUNT = 8
        const val REQUEST_MAX_RETRY_COUNT = 3

        const val REQUEST_TIMEOUT_ERROR_CODE = 408

        /**
         * "0000000" plus 523 gives "0000000523", the ten-character id that getIdFromResponseBuffer
         * compares against.
         */
        val chunkResultIdentifier: String get() = "0000000${Action.ChunkResults.value()}"
    }
}
