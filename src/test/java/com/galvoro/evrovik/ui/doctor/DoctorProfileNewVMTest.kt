/*
 * Runs DoctorProfileNewVM on a StandInSession. It first posts a service activation marking doctor
 * 2 available, then loads the profile by slug. It checks the resolved id and the consult and trust
 * flags, calls updateFavorite and confirms trust both in the LiveData and on the server.
 */
package com.galvoro.evrovik.ui.doctor

import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A doctor opened by his slug shows whether he takes consults, and trusting him adds him to the patient's doctors on the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DoctorProfileNewVMTest {
    private val session = StandInSession()

    @After
    fun stop() = session.stop()

    @Test
    fun aDoctorOpenedBySlugShowsCanConsultAndCanBeTrusted() {
        // Posted before the profile loads; the enableConsult expected below is true because of
        // this activation.
        session.send("POST", "teleconsult/doctors/service-activation", """[{"id": 1, "doctor_id": 2, "available": true}]""")
        val vm = DoctorProfileNewVM(SchedulersFacade(), session.app, session.dataManager, GetDoctorStatusUseCase(session.newConsult))
        vm.doctorSlug = "dr-minh-nguyen"
        vm.getDoctorProfile()
        session.await { vm.doctorProfileLD.value }
        // doctorId comes from the profile the slug resolved to.
        assertEquals(2, vm.doctorId)
        // The pair checks both flags at once: consults enabled, not yet trusted.
        assertEquals(true to false, vm.doctorProfileLD.value?.let { it.enableConsult to it.isTrusted })

        // For a doctor not yet trusted, updateFavorite makes him trusted.
        vm.updateFavorite()
        session.await { vm.updateFavoriteLD.value }
        assertEquals(true, vm.doctorProfileLD.value?.isTrusted)
        // runBlocking on Dispatchers.IO calls the suspending getTrustedDoctors directly, to read
        // what the server holds.
        assertEquals(listOf(2), runBlocking(Dispatchers.IO) { session.patientIam.getTrustedDoctors() }.data.map { it.id })
    }
}
