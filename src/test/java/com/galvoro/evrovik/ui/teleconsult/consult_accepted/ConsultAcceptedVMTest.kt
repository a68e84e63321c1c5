/*
 * Checks ConsultAcceptedVM against a StandInSession. Loading for consult 11 with doctor 1 and
 * clinic 1 is expected to publish the doctor and clinic held in the session's data. clickReject is
 * then expected to emit Unit on openTabConsultSF and to leave a record at the consult's
 * decline-doctor path.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_accepted

import androidx.lifecycle.SavedStateHandle
import com.evrovik.entities.teleconsult.pubsub.DoctorAcceptedConsultMetadata
import com.galvoro.evrovik.StandInSession
import com.galvoro.viewmodel.di.ViewModelArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** "Doctor accepted" shows the accepting doctor and clinic from the backend; declining him sends the patient back to the Consult tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConsultAcceptedVMTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun theAcceptingDoctorAndClinicAreShownAndDecliningOpensTheConsultTab() {
        val event = DoctorAcceptedConsultMetadata(consultId = 11, doctorId = 1, clinicId = 1)
        // The event reaches the view model as saved-state arguments built by newArgs and wrapped
        // in ViewModelArgs.
        val vm = ConsultAcceptedVM(session.app, session.newConsult, session.iam, session.pubsub,
            ViewModelArgs(SavedStateHandle(), ConsultAcceptedVM.newArgs(event)))
        vm.load()
        assertEquals("Dr Alice Tan", session.await { vm.doctorSF.value }?.name)
        assertEquals("Riverside Family Clinic", session.await { vm.clinicSF.value }?.name)

        vm.clickReject()
        // replayCache.firstOrNull reads a replayed emission of openTabConsultSF without collecting
        // the flow.
        assertEquals(Unit, session.await { vm.openTabConsultSF.replayCache.firstOrNull() })
        // The GET's body must contain an id key, showing that the decline was recorded for consult
        // 11.
        assertTrue(session.send("GET", "teleconsult/consults/11/decline-doctor").contains("\"id\""))
    }
}
