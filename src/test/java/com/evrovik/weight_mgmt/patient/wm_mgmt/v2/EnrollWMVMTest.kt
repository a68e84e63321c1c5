/*
 * Runs EnrollWMVM on Robolectric against a StandInSession server. It checks that updateVital
 * enrols the patient only when the entered BMI reaches the threshold. It also checks that an
 * EnrollWMFragment saving and restoring state carries that decision to a new view model. The
 * enrolment count is read from the server's stored list.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt.v2

import android.os.Bundle
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.vital.UpdateVitalPatient
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.usecase.WMDataProviderDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A patient whose entered vitals give a BMI of 23 or more is enrolled in the weight-management programme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnrollWMVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    /**
     * The number of enrolment requests the server stored for patient 1.
     */
    private fun enrolled() = s.data("health-summary/patients/1/enroll-weight-management").asJsonArray.size()

    @Test
    fun anOverweightBmiEnrollsThePatientAndALowerOneDoesNot() {
        val vm = EnrollWMVM(s.app, s.service<HealthSummaryService>(s.pref.healthSummaryDomain), absent(), WMDataProviderDelegate(s.userPrefs, absent()))
        // Waits for the activity items, loaded on creation, before updating vitals.
        s.waitFor { vm.itemActivities.value.isNotEmpty() }

        // BMI 21.7 is below 23, so hasEnroll becomes false and no enrolment is sent.
        vm.updateVital(UpdateVitalPatient(height = 165.0, weight = 59.0, waist = 75.0, bmi = 21.7))
        s.waitFor { vm.hasEnroll.value != null }
        assertEquals(false, vm.hasEnroll.value)
        assertEquals(0, enrolled())

        // BMI 25.7 is at least 23, so the patient is enrolled once.
        vm.updateVital(UpdateVitalPatient(height = 165.0, weight = 70.0, waist = 85.0, bmi = 25.7))
        // enrollSuccess turns true when the enrol call has returned.
        s.waitFor { vm.enrollSuccess.value }
        assertEquals(true, vm.hasEnroll.value)
        assertEquals(1, enrolled())
        // The view model also keeps the vitals just entered.
        assertEquals(70.0, vm.vitalPatientData?.weight)
    }

    @Test
    fun recreatingTheScreenKeepsWhatTheBmiDecided() {
        val data = WMDataProviderDelegate(s.userPrefs, absent())
        // Saves state from a fragment holding the old view model, then feeds the bundle through
        // extractData to a fragment holding a new one.
        fun recreated(vm: EnrollWMVM): EnrollWMVM {
            val saved = Bundle().also { out -> EnrollWMFragment().apply { viewModel = vm }.onSaveInstanceState(out) }
            return EnrollWMVM(s.app, s.service<HealthSummaryService>(s.pref.healthSummaryDomain), absent(), data)
                .also { EnrollWMFragment().apply { viewModel = it }.extractData(saved) }
        }
        val vm = EnrollWMVM(s.app, s.service<HealthSummaryService>(s.pref.healthSummaryDomain), absent(), data)
        vm.updateVital(UpdateVitalPatient(height = 165.0, weight = 59.0, waist = 75.0, bmi = 21.7))
        s.waitFor { vm.hasEnroll.value != null }
        // A false decision is not restored, so the new view model's hasEnroll stays null.
        assertEquals(null, recreated(vm).hasEnroll.value)

        vm.updateVital(UpdateVitalPatient(height = 165.0, weight = 70.0, waist = 85.0, bmi = 25.7))
        s.waitFor { vm.hasEnroll.value == true }
        val back = recreated(vm)
        // A true decision and the entered weight both come back in the new view model.
        assertEquals(true, back.hasEnroll.value)
        assertEquals(70.0, back.vitalPatientData?.weight)
    }
}
