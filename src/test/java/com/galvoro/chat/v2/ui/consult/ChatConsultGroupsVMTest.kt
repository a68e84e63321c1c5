/*
 * Tests the Consult tab's view model end to end against the session's backend. A conversation and
 * a consult request are posted first. The view model then loads the unhandled request and the
 * first page, and its rows are awaited as LiveData values. The pending request must sort above the
 * conversation row. Dismissing it must leave only the conversation, and the dismissal must reach
 * the backend's dismiss path.
 */
package com.galvoro.chat.v2.ui.consult

import com.evrovik.entities.teleconsult.Conversation
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.injection.module.DataSourceModule
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Consult tab lists the patient's conversations from the backend, with a pending request on top until dismissed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChatConsultGroupsVMTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own session,
     * and stop() runs after every test.
     */
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun inboxShowsThePendingRequestAboveTheConversationsUntilItIsDismissed() {
        // Seeds conversation 4, whose latest consult 11 has status 1 and two unread messages; this
        // becomes the normal row checked below.
        session.send("POST", "teleconsult/patients/1/conversations", """{"id": 4, "participant": {"latest_message": "Take it after meals",
            "latest_time": "2026-12-01T10:00:00Z", "unread_count": 2}, "latest_consult": {"id": 11, "status": 1, "consult_type": 0,
            "reason": "Rash", "doctor": {"id": 1, "full_name": "Dr Alice Tan"}}}""")
        // Seeds consult 12 with status 0 for patient 1, which the view model must show as the
        // pending request.
        session.send("POST", "teleconsult/consults", """{"id": 12, "status": 0, "consult_type": 0, "reason": "Sore throat", "patient": {"id": 1}}""")
        val vm = ChatConsultGroupsVM(SchedulersFacade(), session.app, session.userPrefs, session.pubsub, session.newConsult,
            DataSourceModule().providesConsultDataSourceV2(session.userPrefs, session.teleConsult), Locale.US, CoroutineScope(Dispatchers.IO))
        // The empty observer keeps rowsLD active, so its value updates while the test polls it.
        vm.rowsLD.observeForever { }

        // One after the other: each answer rebuilds the rows on its own worker from both, and the later post wins.
        vm.getUnhandledRequest()
        // Waits for the request row alone before fetching the page, so the two answers arrive in a
        // known order.
        session.await { vm.rowsLD.value?.takeIf { it.size == 1 } }
        vm.getFirstPage()
        // Two rows means both answers have landed; the !! fails the test if await yields nothing.
        val rows = session.await { vm.rowsLD.value?.takeIf { it.size == 2 } }!!
        assertEquals(listOf(ChatConsultGroupsVM.ITEM_PENDING, ChatConsultGroupsVM.ITEM_NORMAL), rows.map { it.viewType })
        val shown = rows.map { it.displayObject as UIConsultGroup }
        // msgText is the consult reason for the request row and the latest message for the
        // conversation row.
        assertEquals(listOf("Sore throat", "Take it after meals"), shown.map { it.msgText })
        // Status 0 maps to the request text and status 1 to the active text.
        assertEquals(listOf(R.string.status_request, R.string.status_active), shown.map { it.consultStatusText })
        // The conversation row carries its doctor's name on the avatar and the unread count of 2.
        assertEquals("Dr Alice Tan" to 2, shown[1].mainDoctorAvatar?.name to shown[1].unreadMsg)

        // Dismissal is by consult id 12, not by conversation id.
        vm.dismissRequest(12)
        // Reads the remaining row through original, so the check is on the Conversation itself and
        // not on its display object.
        assertEquals(listOf(4), session.await { vm.rowsLD.value?.takeIf { it.size == 1 } }?.map { (it.original as Conversation).id })
        // Polls the dismiss path until its answer contains an id field, which shows the dismissal
        // reached the backend.
        assertNotNull(session.await { session.send("GET", "teleconsult/consults/12/dismiss").takeIf { it.contains("\"id\"") } })
    }
}
