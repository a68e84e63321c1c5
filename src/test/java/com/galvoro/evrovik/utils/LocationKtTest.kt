/*
 * Tests requestLastLocation over FusedLocationProviderClient.getLastLocation with a task that
 * succeeds and with one that fails. client builds a proxy client that answers only getLastLocation
 * and returns null for anything else. lastLocationOf runs the call in an Unconfined coroutine and
 * drains the main looper. It returns whether the coroutine finished, paired with its result.
 */
package com.galvoro.evrovik.utils

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

/** Home's market-by-location step: the last known fix, or null so the IP lookup decides. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocationKtTest {
    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    private fun client(lastLocation: () -> com.google.android.gms.tasks.Task<Location>) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, m, _ ->
            if (m.name == "getLastLocation") lastLocation() else null
        } as FusedLocationProviderClient

    private fun lastLocationOf(client: FusedLocationProviderClient): Pair<Boolean, Location?> {
        var done = false
        // Starts non-null so that a null result can only come from requestLastLocation itself.
        var result: Location? = Location("unset")
        // Unconfined runs the coroutine on this thread up to its first suspension, so no other
        // dispatcher needs pumping.
        CoroutineScope(Dispatchers.Unconfined).launch {
            result = requestLastLocation(client)
            done = true
        }
        // The tasks are already complete, but anything they post to the main thread runs only when
        // the looper is idled, which lets the coroutine resume.
        shadowOf(Looper.getMainLooper()).idle()
        return done to result
    }

    @Test
    fun knownFixIsReturned() {
        val fix = Location("gps").apply { latitude = 1.3; longitude = 103.8 }
        val (done, result) = lastLocationOf(client { Tasks.forResult(fix) })
        assertTrue(done)
        assertEquals(1.3, result!!.latitude, 0.0)
    }

    @Test
    fun failedLookupResumesWithNoLocation() {
        val (done, result) = lastLocationOf(client { Tasks.forException(IllegalStateException("location off")) })
        assertTrue(done)
        // A failed task yields null rather than an exception, and done shows that the coroutine
        // still completed.
        assertNull(result)
    }
}
