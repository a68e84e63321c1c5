/*
 * Checks CancelApptVM's cancel path from call to server. The test registers itself on the default
 * EventBus, so onApptChange records the id of each EventApptChange. It then calls
 * cancelAppointment, waits on cancelApptLD and reads back what the session's server holds for that
 * appointment's cancel path. @After unregisters before stopping the session, so events from a
 * later test cannot reach this instance.
 */
package com.galvoro.evrovik.ui.appointment

import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.ui.appointment.bookv2.EventApptChange
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Cancelling an appointment sends the reason to the backend and tells the other appointment screens to refresh it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CancelApptVMTest {
    private val session = StandInSession()
    private val changed = mutableListOf<Int>()

    @Subscribe
    fun onApptChange(event: EventApptChange) {
        // Ids are kept in arrival order, so the check against listOf(5) also proves the change was
        // posted exactly once.
        changed += event.apptId
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
        session.stop()
    }

    @Test
    fun aCancelledAppointmentGoesToTheServerWithItsReason() {
        // Registration must come before cancelAppointment; otherwise the event is posted with no
        // subscriber and changed stays empty.
        EventBus.getDefault().register(this)
        val vm = CancelApptVM(SchedulersFacade(), session.app, session.dataManager)
        vm.cancelAppointment(5, "Feeling better")
        assertEquals(true, session.await { vm.cancelApptLD.value })
        assertEquals(listOf(5), changed)
        // The text session.send returns for the cancel path must hold the reason as a JSON string
        // field, which shows the reason went in the request body.
        assertTrue(session.send("GET", "appointment/v1.3/me/appointments/5/cancel").contains("\"reason\":\"Feeling better\""))
    }
}
