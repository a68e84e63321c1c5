// Stand-in for the Anura SDK: the WebSocket client of DeepFXClient, on OkHttp. Connects to the URL
// given (DeepAffexDataSpec.WS_SERVER, set from R.string.DFX_WS_URL) and passes its events to the listener.
package ai.dordevik.anurasdk.network

import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

class WebSockClient {
    interface Listener {
        fun onWebSocketOpen()
        fun onWebSocketClose(code: Int, reason: String, remote: Boolean)
        fun onWebSocketError(ex: Exception)
        fun onWebSocketMessage(message: String)
        fun onWebSocketMessage(bytes: ByteBuffer)
    }

    var listener: Listener? = null
    private var webSocket: WebSocket? = null

    fun connect(url: String, headers: Map<String, String?>, timeoutMillis: Int) {
        val client = OkHttpClient.Builder().connectTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS).build()
        val request = try {
            Request.Builder().url(url).apply {
                headers.forEach { (name, value) -> if (value != null) header(name, value) }
            }.build()
        } catch (e: IllegalArgumentException) {
            listener?.onWebSocketError(e)
            return
        }
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                listener?.onWebSocketOpen()
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                listener?.onWebSocketMessage(text)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                listener?.onWebSocketMessage(bytes.asByteBuffer())
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                listener?.onWebSocketClose(code, reason, true)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                listener?.onWebSocketError(t as? Exception ?: Exception(t))
            }
        })
    }

    fun disconnect() {
        webSocket?.close(1000, null)
        webSocket = null
    }

    fun send(bytes: ByteArray) {
        webSocket?.send(bytes.toByteString())
    }
}
