package com.galvoro.evrovik.ui.alert

import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import com.evrovik.api.service.NotificationService
import com.evrovik.entities.common.kxserial.ObjList
import com.evrovik.entities.notification.EvroVikNoti
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R
import com.galvoro.evrovik.ui.alert.model.UIAlert
import com.galvoro.viewmodel.di.ViewModelArgs
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationVMTest {
    private val calls = mutableListOf<String>()

    private fun noti(id: String, service: String, status: String) =
        EvroVikNoti(id, null, "body $id", "2026-12-16T05:00:00Z", null, null, service, null, status, "title $id", null, null)

    private val service = Proxy.newProxyInstance(
        NotificationService::class.java.classLoader, arrayOf(NotificationService::class.java)
    ) { _, method, args ->
        synchronized(calls) { calls += method.name + (if (method.name == "readNoti") ":" + args[0] else "") }
        if (method.name == "getNotifications")
            ObjList(listOf(noti("a", "appointment", "unread"), noti("b", "lab_report", "read"), noti("c", "promo", "unread")))
        else Unit
    } as NotificationService

    private fun <T> awaitValue(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        return read()
    }

    @Suppress("UNCHECKED_CAST")
    private fun NotificationVM.rows() = rowsLV.value as List<RowContainer<EvroVikNoti, UIAlert>>?

    @Test
    fun loadsAlertsAsTypedRowsAndReadingOneRepaintsItAndTellsTheServer() {
        val app = RuntimeEnvironment.getApplication()
        val vm = NotificationVM(SchedulersFacade(), app, service, ViewModelArgs(SavedStateHandle(), Bundle()))
        val rows = awaitValue { vm.rows()?.takeIf { it.size == 3 } }!!
        assertEquals(listOf(1, 3, 0), rows.map { it.viewType })
        assertEquals("body a", rows[0].displayObject.message)
        val unread = ContextCompat.getColor(app, R.color.blue_ebf4fa)
        val read = ContextCompat.getColor(app, R.color.white)
        assertEquals(listOf(unread, read, unread), rows.map { it.displayObject.backgroundColor })
        assert(awaitValue { synchronized(calls) { calls.contains("seenAll") }.takeIf { it } } == true)

        vm.readAlert("a")
        val after = awaitValue { vm.rows()?.takeIf { it[0].displayObject.backgroundColor == read } }!!
        assertEquals(read, after[0].displayObject.backgroundColor)
        assert(awaitValue { synchronized(calls) { calls.contains("readNoti:a") }.takeIf { it } } == true)
    }
}
