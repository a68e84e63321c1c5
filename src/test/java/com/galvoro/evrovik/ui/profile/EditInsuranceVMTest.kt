/*
 * Checks that EditInsuranceVM edits a working list of insurers while keeping the patient's first
 * list as a JSON string. Starting from A and B, adding C and then removing index 0 must leave B
 * and C in the list, with the string unchanged.
 */
package com.galvoro.evrovik.ui.profile

import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.util.SchedulersFacade
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EditInsuranceVMTest {
    @Test
    fun editsListAndKeepsSnapshotOfPatientInsurances() {
        val vm = EditInsuranceVM(SchedulersFacade(), RuntimeEnvironment.getApplication())
        vm.patient = IamPatient(insuranceCompanies = listOf("A", "B"))
        vm.addInsurance("C")
        vm.removeInsurance(0)
        assertEquals(listOf("B", "C"), vm.insurancesCompanies)
        // The snapshot is expected to be the JSON of the list first assigned to patient, so
        // neither edit may reach it.
        assertEquals("[\"A\",\"B\"]", vm.insurancesStr)
    }
}
