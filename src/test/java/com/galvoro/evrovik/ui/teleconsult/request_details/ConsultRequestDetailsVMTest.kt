/*
 * Checks ConsultRequestDetailsVM against a StandInSession. A consult with id 7 and status 0 is
 * posted to the session, loaded through extra_consult_id, and then cancelled. After cancelRequest,
 * consultAccepted is expected to replay false paired with 7, and the consult read back from the
 * session must have status 3.
 */
package com.galvoro.evrovik.ui.teleconsult.request_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.usecase.ConsultUseCase
import com.galvoro.viewmodel.di.ViewModelArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A pending request is loaded from the backend and cancelled there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsultRequestDetailsVMTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun aPendingRequestIsLoadedThenCancelledOnTheServer() {
        // The consult is posted before the view model is built, and no load call follows.
        session.send("POST", "teleconsult/consults", """[{"id": 7, "status": 0, "consult_type": 0, "reason": "Cough"}]""")
        val vm = ConsultRequestDetailsVM(session.app, session.teleConsult, ConsultUseCase(session.userPrefs, session.newConsult),
            session.userPrefs, session.pubsub, ViewModelArgs(SavedStateHandle(), Bundle().apply { putInt("extra_consult_id", 7) }))
        assertEquals("Cough", session.await { vm.consultLD.value }?.reason)

        vm.cancelRequest()
        // The first replayed value pairs false with the consult id 7.
        assertEquals(false to 7, session.await { vm.consultAccepted.replayCache.firstOrNull() })
        assertTrue(session.send("GET", "teleconsult/consults/7").contains("\"status\":3"))
    }
}
