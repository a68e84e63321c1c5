/*
 * Checks TrustedDoctorVM's doctor rows against the session's backend in two ways: trusting doctor
 * 2 and then loading trusted doctors, and posting a doctor list for company 5 and then loading
 * that company's doctors. Both tests read the names through shownNames.
 */
package com.galvoro.evrovik.ui.home

import com.evrovik.entities.company.Company
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.ui.doctor.IamDoctorStatus
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The doctors a patient trusts, and a company's doctors, are listed from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrustedDoctorVMTest {
    private val session = StandInSession()
    private val vm = TrustedDoctorVM(SchedulersFacade(), session.app, session.patientIam, session.dataManager,
        GetDoctorStatusUseCase(session.newConsult))

    @After
    fun stop() = session.stop()

    /**
     * Waits through session.await for a non-empty doctorRowsLD, then casts each row's
     * displayObject to IamDoctorStatus to get the doctor's name; a row of another type throws
     * ClassCastException.
     */
    private fun shownNames() = session.await { vm.doctorRowsLD.value?.takeIf { it.isNotEmpty() } }
        ?.map { (it.displayObject as IamDoctorStatus).doctor.doctorName }

    @Test
    fun aTrustedDoctorIsListedAmongTheTrustedDoctors() {
        // trustDoctor runs on the IO dispatcher and blocks the test until it returns, so the trust
        // exists before the list is requested.
        runBlocking(Dispatchers.IO) { session.dataManager.trustDoctor(2) }
        vm.getTrustedDoctors()
        assertEquals(listOf("Dr Minh Nguyen"), shownNames())
    }

    @Test
    fun aCompanysPageListsItsDoctors() {
        session.send("POST", "iam/companies/5/doctors", """[{"id": 3, "name": "Dr Sarah Lee", "clinics": [{"id": 1, "name": "Riverside Family Clinic"}]}]""")
        vm.company = Company(id = 5)
        vm.getCompanyDoctors()
        assertEquals(listOf("Dr Sarah Lee"), shownNames())
        assertEquals("Riverside Family Clinic", (vm.doctorRowsLD.value!!.single().displayObject as IamDoctorStatus).doctor.defaultClinicName)
    }
}
