/*
 * Checks AiFacescanVM's licence check and how DeepFXClient's scan connection handles network
 * changes. The view model is built once per test from the test application and one preference
 * file, which AnuraPref and AnuraTokenStore share. The licence tests point
 * DeepAffexDataSpec.REST_SERVER at a local HTTP server, and the connection test points WS_SERVER
 * at a plain socket that accepts connections.
 */
package co.galvoro.anura.screens

import ai.dordevik.anurasdk.network.DeepAffexDataSpec
import ai.dordevik.anurasdk.network.DeepFXClient
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import co.galvoro.anura.AnuraPref
import co.galvoro.anura.store.AnuraTokenStore
import com.evrovik.pref.AppPreference
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.viewmodel.di.ViewModelArgs
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AiFacescanVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val pref = AppPreference(app, "anura.pref")
    private val vm =
        AiFacescanVM(SchedulersFacade(), app, AnuraPref(pref), pref, AnuraTokenStore(pref, app), ViewModelArgs(SavedStateHandle(), Bundle()))

    @Test
    fun withoutTheAppKeyNoLicenceIsRegistered() {
        // The check is expected to fail with UnsatisfiedLinkError, which the JVM raises when the
        // library for a native method is not loaded.
        assertThrows(UnsatisfiedLinkError::class.java) { runBlocking { vm.verifyDeepAffexTokenAndStudyFile() } }
        // Idling the main looper runs any posted work before readyToMeasure is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.readyToMeasure.value)
    }

    @Test
    fun inactiveLicenceStopsTheScan() {
        // A saved token is put in place first, and the server answers every path with
        // ActiveLicense false.
        pref.putString(AnuraPref.TOKEN, "device-token")
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = """{"ActiveLicense":false}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            DeepAffexDataSpec.REST_SERVER = "http://127.0.0.1:${server.address.port}"
            runBlocking { vm.verifyDeepAffexTokenAndStudyFile() }
            shadowOf(Looper.getMainLooper()).idle()
            // The error text is expected to mention expiry, and readyToMeasure stays null.
            assertTrue(vm.error.value!!.contains("expired"))
            assertNull(vm.readyToMeasure.value)
        } finally {
            server.stop(0)
        }
    }

    /** The network coming back neither opens a second scan connection nor reopens one the scan closed. */
    @Test
    fun theNetworkComingBackKeepsToOneConnection() {
        ServerSocket(0, 50, InetAddress.getByName("127.0.0.1")).use { server ->
            server.soTimeout = 2000
            DeepAffexDataSpec.WS_SERVER = "ws://127.0.0.1:${server.localPort}"
            val client = DeepFXClient.getInstance()
            // This opens the single scan connection that the next line accepts.
            client.setupForStartAnalyzing(null)
            server.accept().use {
                client.updateNetworkStatus(false)
                client.updateNetworkStatus(true)
                client.disconnect()
                client.updateNetworkStatus(false)
                client.updateNetworkStatus(true)
                // A second connection attempt would be accepted here, so the timeout shows that
                // none of the network toggles, before or after disconnect, opened one.
                assertThrows(SocketTimeoutException::class.java) { server.accept() }
            }
        }
    }
}
