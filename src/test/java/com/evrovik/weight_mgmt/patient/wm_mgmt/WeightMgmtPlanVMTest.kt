package com.evrovik.weight_mgmt.patient.wm_mgmt

import com.evrovik.api.service.HealthSummaryService
import com.evrovik.weight_mgmt.patient.LifestyleDiaryActivityVM
import com.evrovik.weight_mgmt.pref.WMPref
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.usecase.WMDataProviderDelegate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The patient's plan shows her start point and each weight goal, the past goal with its final record and the current one with her latest weight. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeightMgmtPlanVMTest {
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun thePlanShowsTheGoalsWithThePastFinalRecordAndTheCurrentWeight() {
        val vm = WeightMgmtPlanVM(s.app, s.service<HealthSummaryService>(s.pref.healthSummaryDomain), absent(), WMDataProviderDelegate(s.userPrefs, absent()))
        vm.wmPlanId = "7"
        vm.getWMPlans(vm.wmPlanId)
        s.waitFor { vm.waistPlanSF.value != null }

        assertEquals("80.0 kg", vm.startWeightPlanSF.value?.weightGoal)
        assertEquals(listOf(Triple("77.0 kg", "78.0 kg", false), Triple("72.0 kg", "75.5 kg", true), Triple("68.0 kg", null, false)),
            vm.weightPlanSF.value!!.map { Triple(it.weightGoal, it.record, it.isCurrentGoal) })
        assertEquals(listOf("92.0 cm", "88.0 cm", "85.0 cm"), vm.waistPlanSF.value!!.map { it.waistGoal })
    }

    /** A diary whose plans cannot be fetched tells the patient so, instead of showing an empty screen. */
    @Test
    fun aDiaryThatCannotLoadShowsTheError() {
        val vm = LifestyleDiaryActivityVM(s.app, s.service<HealthSummaryService>(s.pref.healthSummaryDomain), WMDataProviderDelegate(s.userPrefs, absent()), absent(), WMPref(s.app))
        s.stop()
        vm.checkPatient()
        s.waitFor { vm.message != null }

        assertEquals("No internet connection", vm.message)
    }
}
