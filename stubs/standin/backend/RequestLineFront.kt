// Front of the backend stand-in's port. PubNub's SDK puts a published message's JSON into the request path, where
// OkHttp leaves '[' and ']' as they are (PubNub's service takes them); the JDK's HttpServer behind the stand-in refuses
// such a request line (URISyntaxException, 400) before any handler sees it. This front takes the connections on the
// port, percent-encodes those two characters in each request line, and passes everything else of the requests and
// all of the answers through unchanged to the HttpServer on its own loopback port. A CONNECT (this port is the JVM's https
// proxy) goes to StripeStandIn.kt, whose tunnel to Stripe's host is served here as the plain requests are.
package standin.backend

import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class RequestLineFront(port: Int, private val backendPort: Int) {
    private val listener = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
    private val pool: ExecutorService = Executors.newCachedThreadPool()

    fun start(): RequestLineFront {
        pool.execute {
            while (!listener.isClosed) {
                val client = runCatching { listener.accept() }.getOrNull() ?: break
                pool.execute { runCatching { serve(client) } }
            }
        }
        return this
    }

    fun stop() {
        listener.close()
        pool.shutdownNow()
    }

    /** One backend connection per client connection: answers are copied back as they come, requests one by one. */
    private fun serve(client: Socket): Unit = client.use {
        Socket(InetAddress.getLoopbackAddress(), backendPort).use { backend ->
            pool.execute { runCatching { backend.getInputStream().copyTo(client.getOutputStream()) }; runCatching { client.close() } }
            val input = client.getInputStream().buffered()
            val output = backend.getOutputStream()
            while (true) {
                val requestLine = line(input) ?: break
                // This port is the JVM's https proxy: Stripe's API is answered inside its tunnel, any other host refused (StripeStandIn.kt).
                if (requestLine.startsWith("CONNECT ")) return@use StripeStandIn.tunnel(requestLine, input, client)?.let(::serve) ?: Unit
                output.write((requestLine.replace("[", "%5B").replace("]", "%5D") + "\r\n").toByteArray(Charsets.ISO_8859_1))
                var length = 0L
                var chunked = false
                while (true) {
                    val header = line(input) ?: return@use
                    output.write((header + "\r\n").toByteArray(Charsets.ISO_8859_1))
                    if (header.isEmpty()) break
                    val (name, value) = header.substringBefore(':').trim().lowercase() to header.substringAfter(':').trim()
                    if (name == "content-length") length = value.toLong()
                    if (name == "transfer-encoding" && value.lowercase().contains("chunked")) chunked = true
                }
                if (!chunked) copy(input, output, length) else while (true) {
                    val size = line(input) ?: return@use
                    output.write((size + "\r\n").toByteArray(Charsets.ISO_8859_1))
                    val n = size.substringBefore(';').trim().toLong(16)
                    if (n == 0L) {
                        // Trailers, up to the empty line.
                        do { val t = line(input) ?: return@use; output.write((t + "\r\n").toByteArray(Charsets.ISO_8859_1)) } while (t.isNotEmpty())
                        break
                    }
                    copy(input, output, n + 2)
                }
                output.flush()
            }
        }
    }

    /** A line of the request head without its CRLF, or null at the end of the stream. */
    private fun line(input: InputStream): String? {
        val bytes = java.io.ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b < 0) return if (bytes.size() == 0) null else bytes.toString(Charsets.ISO_8859_1)
            if (b == '\n'.code) return bytes.toString(Charsets.ISO_8859_1).removeSuffix("\r")
            bytes.write(b)
        }
    }

    private fun copy(input: InputStream, output: OutputStream, count: Long) {
        val buffer = ByteArray(8192)
        var left = count
        while (left > 0) {
            val n = input.read(buffer, 0, minOf(left, buffer.size.toLong()).toInt())
            if (n < 0) break
            output.write(buffer, 0, n)
            left -= n
        }
    }
}
