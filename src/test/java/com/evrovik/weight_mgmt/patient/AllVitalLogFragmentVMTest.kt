/*
 * Runs two patient view models on Robolectric against the server in a StandInSession. The first is
 * the weight log list, which loads its first page and then takes a newly logged weight. The second
 * is the health data screen, whose unit comes from a provider that waits three seconds before
 * answering. Each test polls with s.waitFor and checks the view model's state, and for the log
 * also what the server stored.
 */
package com.evrovik.weight_mgmt.patient

import android.os.Bundle
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.vital.CreateVitalData
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.entities.vital.VitalType
import com.evrovik.weight_mgmt.dialog.DialogNewLogVitalData
import com.evrovik.weight_mgmt.provider.WMDataProvider
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.usecase.WMDataProviderDelegate
import com.galvoro.units_of_measurement.UnitMeasurement
import kotlinx.coroutines.delay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The weight log lists the patient's weights, newest month first, and a weight she logs is sent and shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AllVitalLogFragmentVMTest {
    /**
     * A new session per test instance, stopped after each test.
     */
    private val s = StandInSession()

    @After
    fun stop() = s.stop()

    @Test
    fun aLoggedWeightIsSavedAndListedAboveTheEarlierOnes() {
        // patient and vitalType are set before fetching so the list is patient 1's weight log in
        // metric.
        val vm = AllVitalLogFragmentVM(s.app, s.service<HealthSummaryService>(s.pref.healthSummaryDomain)).apply {
            patient = VitalPatientData(id = 1, unitMeasurement = "metric")
            vitalType = VitalType.WEIGHT
        }
        // Flattens the month groups into value and unit pairs in their shown order.
        fun shown() = vm.logsData.value.orEmpty().flatMap { it.second }.map { it.value to it.unit }
        vm.fetchFirstPage()
        // The first page has loaded once logsData is no longer null.
        s.waitFor { vm.logsData.value != null }
        // Before logging, the list holds only the one stored 70 kg record.
        assertEquals(listOf(70.0 to "kg"), shown())

        // logRecord reads the new record from the bundle under DialogNewLogVitalData.RESULT_DATA.
        vm.logRecord(Bundle().apply {
            putParcelable(DialogNewLogVitalData.RESULT_DATA, CreateVitalData("2026-12-01T08:00:00Z", "weight", 68.5, patientID = 1))
        })
        s.waitFor { shown().size == 2 }

        // The new 68.5 kg is listed first, and the two records fall into two month groups.
        assertEquals(listOf(68.5 to "kg", 70.0 to "kg"), shown())
        assertEquals(2, vm.logsData.value!!.size)
        // The last vital the server stored for patient 1 is the one just logged, and its fields
        // are compared as strings.
        val saved = s.data("health-summary/patients/1/vitals").asJsonArray.last().asJsonObject
        assertEquals(listOf("weight", "68.5", "1"), listOf("type", "value", "patient_id").map { saved[it].asString })
    }

    @Test
    fun healthDataIsShownInTheStoredUnitEvenWhenReadingItTakesAMoment() {
        // The stored preference is set to imperial before the provider and view model are made.
        s.userPrefs.unitMeasurement = UnitMeasurement.IMPERIAL
        val stored = WMDataProviderDelegate(s.userPrefs, absent())
        // Delegates everything to the stored provider but waits three seconds before returning the
        // unit.
        val slowUnit = object : WMDataProvider by stored {
            override suspend fun getMeasureUnit() = delay(3000).let { stored.getMeasureUnit() }
        }
        val vm = PatientHealthDataFragmentVM(s.app, s.service<HealthSummaryService>(s.pref.healthSummaryDomain), absent(), absent(), slowUnit)
        vm.patientID = 1
        // getPatientVitalData returns its job, so the test waits for that job to finish rather
        // than for a value.
        val job = vm.getPatientVitalData()
        s.waitFor { job.isCompleted }

        assertEquals(UnitMeasurement.IMPERIAL, vm.unitMeasurement.value)
        assertEquals("imperial", vm.patientVitalSF.value?.unitMeasurement)
        // The stored 58.5 kg is shown converted at 2.205 lbs per kg, so the data used the unit
        // that arrived after the delay.
        assertEquals(58.5 * 2.205, vm.patientVitalSF.value?.weight!!, 0.01)
    }
}
