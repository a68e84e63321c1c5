/*
 * Runs FindDrShareDataFragmentVM on Robolectric against a StandInSession server. The connected and
 * recent doctors load on creation, a name search narrows the connected list, and actionDataToDr
 * starts or stops sharing depending on the doctor's shared flag. Results are checked in the
 * server's list of doctors shared with.
 */
package com.evrovik.weight_mgmt.patient.data_settings

import com.evrovik.api.service.HealthSummaryService
import com.galvoro.evrovik.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The patient finds a connected doctor by name and starts, then stops, sharing her health data with him. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FindDrShareDataFragmentVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    /**
     * Ids of the doctors the server records as shared with.
     */
    private fun sharedWith() = s.data("health-summary/health-data-sharing/doctors").asJsonArray.map { it.asJsonObject["id"].asInt }

    @Test
    fun aDoctorFoundByNameIsSharedWithThenStopped() {
        val vm = FindDrShareDataFragmentVM(s.app, s.service<HealthSummaryService>(s.pref.healthSummaryDomain))
        // Both lists load without any call from the test, so creating the view model starts the
        // fetch.
        s.waitFor { vm.connectedDrSF.value != null && vm.recentDr.value != null }
        assertEquals(vm.message, listOf("Dr Alice Tan"), vm.recentDr.value?.map { it.name })

        // A lowercase part of the name is enough to narrow the connected list to one doctor.
        vm.searchDrByName("minh")
        s.waitFor { vm.connectedDrSF.value?.size == 1 }
        val doctor = vm.connectedDrSF.value!!.single()
        assertEquals("Dr Minh Nguyen", doctor.name)

        // The doctor is not yet shared with, so this call starts sharing with doctor 2.
        vm.actionDataToDr(doctor)
        s.waitFor { sharedWith() == listOf(2) }
        assertEquals(listOf(2), sharedWith())

        // With shared set to true, the same call stops sharing, leaving the list empty.
        vm.actionDataToDr(doctor.copy(shared = true))
        s.waitFor { sharedWith().isEmpty() }
        assertEquals(emptyList<Int>(), sharedWith())
    }
}
