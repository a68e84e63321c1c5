/*
 * Runs RestClient's licence registration against a local HTTP server that refuses every request.
 * It checks that the refusal reaches the listener as an error and that no device token is stored.
 * The test builds the server, the REST_SERVER setting and the token store itself, and a latch
 * makes the test thread wait for the client's asynchronous callback.
 */
package ai.dordevik.anurasdk.network

import ai.dordevik.anurasdk.error.AnuraError
import org.robolectric.RuntimeEnvironment
import co.galvoro.anura.store.AnuraTokenStore
import com.evrovik.pref.AppPreference
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestClientTest {
    @Test
    fun refusedLicenceReachesTheListenerAndSavesNoToken() {
        // Port 0 lets the OS pick a free port, and every path answers 401 with an INVALID_LICENSE
        // code in the body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = """{"Code":"INVALID_LICENSE","Message":"refused"}""".toByteArray()
                exchange.sendResponseHeaders(401, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            // REST_SERVER is global and is not put back, so this value stays for later tests in
            // the same JVM.
            DeepAffexDataSpec.REST_SERVER = "http://127.0.0.1:${server.address.port}"
            val context = RuntimeEnvironment.getApplication()
            val store = AnuraTokenStore(AppPreference(context, "anura.pref"), context)
            val done = CountDownLatch(1)
            var error: AnuraError.NetworkErrorInfo? = null
            RestClient().apply {
                setTokenStore(store)
                setListener(object : RestClient.Listener {
                    // Both callbacks count down, so await returns however the call ends, and the
                    // latch also makes the write to error visible to the test thread.
                    override fun onResult(actionId: Int, results: String) = done.countDown()
                    override fun onError(e: AnuraError.NetworkErrorInfo) {
                        error = e
                        done.countDown()
                    }
                })
            }.registerLicense("device", "1.0", "")
            assertTrue(done.await(10, TimeUnit.SECONDS))
            assertEquals(RestClient.ACTION_REGISTER_LICENSE, error!!.actionId)
            assertEquals("INVALID_LICENSE", error!!.errorCode)
            assertEquals("", store.savedDeviceToken)
        } finally {
            server.stop(0)
        }
    }
}
