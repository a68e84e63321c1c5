/*
 * Checks that the Omron view model charts the patient's readings by month and fills in the
 * monitoring doctor. It runs against a StandInSession, with the Omron and patient IAM services
 * built on the session's domains. The remaining DataManager collaborators are absent proxies.
 */
package com.galvoro.evrovik.ui.omron

import com.evrovik.api.service.OmronService
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.model.omron.SubsType
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The blood-pressure screen charts the patient's Omron readings by month and names the doctor monitoring them under her package. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OmronVMTest {
    /**
     * Stopped after each test by `stop`.
     */
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun theReadingsAreChartedAndTheMonitoringDoctorShown() {
        // Only the patient IAM service is built on a domain; the other DataManager collaborators
        // come from `absent()`.
        val dataManager = DataManager(s.service<PatientIamService>(s.pref.iamDomain), EvroVikSharedPrefs(s.app), absent(), absent(), absent(),
            s.userPrefs, absent(), absent(), absent(), s.pref, absent(), absent())
        val vm = OmronVM(SchedulersFacade(), s.app, s.service<OmronService>(s.pref.omronServiceDomain), s.userPrefs, dataManager)

        // Only the property's getter is run; its value is unused.
        vm.data
        // Waits for both the link state and the doctor's name, which are filled separately.
        s.waitFor { vm.linkedOmronLD.value != null && vm.shareData.doctorName != null }

        assertEquals(true, vm.linkedOmronLD.value)
        // The readings fall into exactly one month; `single` fails otherwise.
        val month = vm.patientDataLD.value!!.values.single()
        // Order: minimum and maximum systolic, then minimum and maximum diastolic.
        assertEquals(listOf(128f, 136f, 82f, 88f), listOf(month.minSystolic, month.maxSystolic, month.minDiastolic, month.maxDiastolic))
        assertEquals(Triple("Dr Alice Tan", SubsType.ADVANCE, 1), vm.shareData.let { Triple(it.doctorName, it.subsType, it.doctorId) })
    }
}
