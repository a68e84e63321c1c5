/*
 * Runs NotificationVM against a NotificationService client pointed at a StandInServer whose inbox
 * is first replaced with three known notifications. It checks that each row gets a view type from
 * its service and a background colour from its read status, and that loading tells the server the
 * notifications were seen. It also checks that readAlert repaints that row and sends a read call
 * for its id. Every wait goes through awaitValue, which idles the main looper between polls so
 * values posted there get delivered.
 */
package com.galvoro.evrovik.ui.alert

import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import com.evrovik.api.extensions.toConverters
import com.evrovik.api.service.NotificationService
import com.evrovik.entities.notification.EvroVikNoti
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.evrovik.ui.alert.model.UIAlert
import com.galvoro.json.jsonFormat
import com.galvoro.logger.mLogger
import com.galvoro.viewmodel.di.ViewModelArgs
import java.lang.reflect.Proxy
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger
import standin.backend.StandInServer

/** The notifications inbox lists the backend stand-in's notifications; opening one marks it read here and there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start()

    /**
     * Property initializers run in declaration order, so placing this block first sets the logger
     * and ANDROID_ID before EvroVikPreference and ApiGenerator are built below.
     */
    init {
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private val pref = EvroVikPreference(app)
    private val http = OkHttpClient()
    private val service = ApiGenerator(
        APIRequireParams(app, UserPrefs(app), JwtAuthenticator(
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JwtAuthenticator.Delegation::class.java)) { _, _, _ -> null }
                as JwtAuthenticator.Delegation
        ), PreConfigApi { }), OkHttpClient.Builder()
    ).createInternalAuthenService(pref.notiDomain, NotificationService::class.java, jsonFormat.toConverters())

    /**
     * JSON for one notification; body and title come from the id, so id "a" gives "body a".
     */
    private fun noti(id: String, service: String, status: String) =
        """{"id":"$id","body":"body $id","created_at":"2026-12-16T05:00:00Z","service":"$service","status":"$status","title":"title $id"}"""

    /** What the backend has received at a path under the notification service. */
    private fun received(path: String) =
        http.newCall(Request.Builder().url(pref.notiDomain + path).build()).execute().use { it.body!!.string() }

    @After
    fun stop() = server.stop()

    /**
     * Polls for up to 5 seconds, idling the main looper each round, and returns the first non-null
     * value. On timeout it returns one last read, which may be null.
     */
    private fun <T> awaitValue(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        return read()
    }

    /**
     * rowsLV holds rows under a generic type, so it is cast to typed rows here; the cast is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun NotificationVM.rows() = rowsLV.value as List<RowContainer<EvroVikNoti, UIAlert>>?

    @Test
    fun loadsAlertsAsTypedRowsAndReadingOneRepaintsItAndTellsTheServer() {
        // An inbox holding just these three (the seed's notifications are for the from-the-start test).
        http.newCall(Request.Builder().url(pref.notiDomain + "notifications").put("[]".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The PUT just before this empties the inbox, and this POST adds three alerts: two unread
        // and one read.
        http.newCall(Request.Builder().url(pref.notiDomain + "notifications").post(
            listOf(noti("a", "appointment", "unread"), noti("b", "lab_report", "read"), noti("c", "promo", "unread"))
                .joinToString(",", "[", "]").toRequestBody("application/json".toMediaType())
        ).build()).execute().close()
        val vm = NotificationVM(SchedulersFacade(), app, service, ViewModelArgs(SavedStateHandle(), Bundle()))
        // Waits until all three rows have been loaded.
        val rows = awaitValue { vm.rows()?.takeIf { it.size == 3 } }!!
        // Service maps to view type: appointment gives 1, lab_report gives 3 and promo gives 0.
        assertEquals(listOf(1, 3, 0), rows.map { it.viewType })
        assertEquals("body a", rows[0].displayObject.message)
        val unread = ContextCompat.getColor(app, R.color.blue_ebf4fa)
        val read = ContextCompat.getColor(app, R.color.white)
        // Unread rows use blue_ebf4fa and the read row uses white.
        assertEquals(listOf(unread, read, unread), rows.map { it.displayObject.backgroundColor })
        // Loading the inbox alone is enough for a seen report to reach the server.
        assertNotNull(awaitValue { received("notifications/seen").takeIf { it.contains("\"id\"") } })

        vm.readAlert("a")
        // readAlert repaints the row: the first row turns white once "a" is read, and the server
        // then receives the read call at notifications/a/read.
        val after = awaitValue { vm.rows()?.takeIf { it[0].displayObject.backgroundColor == read } }!!
        assertEquals(read, after[0].displayObject.backgroundColor)
        assertNotNull(awaitValue { received("notifications/a/read").takeIf { it.contains("\"id\"") } })
    }
}
