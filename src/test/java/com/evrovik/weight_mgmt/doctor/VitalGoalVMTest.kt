/*
 * Runs VitalGoalVM on Robolectric against a local StandInServer, through the app's ApiGenerator
 * and HealthSummaryService, to check how a doctor's new plan for patient 1 is loaded, edited and
 * saved. newPlan sets up logging, the device id and preferences, builds the service and view
 * model, calls initAllData and waits for the goals to arrive. Each test then edits goals or adds
 * one, polling with waitFor, which idles the main looper so posted work runs. The saved plan is
 * read straight back from the server over OkHttp, and the server is stopped after each test.
 */
package com.evrovik.weight_mgmt.doctor

import android.os.Looper
import android.provider.Settings
import com.evrovik.api.service.HealthSummaryService
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.usecase.WMDataProviderDelegate
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.logger.mLogger
import com.galvoro.units_of_measurement.UnitMeasurement
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger
import standin.backend.StandInServer

/** A doctor sets up a patient's weight-management goals (DAVitalGoalsFragment's view model) on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VitalGoalVMTest {
    /**
     * The Robolectric application of the running test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started when the test instance is built, so each test has its own server until stop.
     */
    private val server = StandInServer().start()

    /**
     * Builds an interface instance whose every method returns null, for dependencies that are
     * passed in but not under test.
     */
    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Polls until done holds or 10 seconds pass. It returns either way, so a timeout shows up as a
     * failed assertion afterwards.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            // Idling runs what has been posted to the main looper, and the short sleep lets
            // network threads make progress between checks.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @After
    fun stop() = server.stop()

    /**
     * Set in newPlan. Tests read its healthSummaryDomain to reach the server directly.
     */
    private lateinit var pref: EvroVikPreference

    /** The doctor's view model for a new plan of patient 1, its start point and first goal loaded in [unit]. */
    private fun newPlan(unit: UnitMeasurement?): VitalGoalVM {
        // Replaces the global logger with a no-op one before any setup runs.
        mLogger = NOPLogger.NOP_LOGGER
        // Gives the Robolectric device a fixed ANDROID_ID before the preferences and API are
        // built.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        pref = EvroVikPreference(app)
        val userPrefs = UserPrefs(app)
        // JwtAuthenticator gets a null-returning dependency, and PreConfigApi gets an empty block.
        val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
        val service = api.createInternalAuthenService(pref.healthSummaryDomain, HealthSummaryService::class.java)
        // The patient and consult ids are set before initAllData, which loads the plan for them.
        val vm = VitalGoalVM(app, service, WMDataProviderDelegate(userPrefs, absent())).apply {
            patientID = 1
            forPatientID = 1
            consultID = 0
        }

        vm.initAllData(unit)
        // The goal list arriving marks the load as finished, and the start point is read after it.
        waitFor { vm.vitalGoalInfoSF.value != null }
        return vm
    }

    @Test
    fun aNewPlanStartsFromThePatientsVitalsAndIsSavedWithTheDoctorsGoals() {
        val vm = newPlan(UnitMeasurement.METRIC)
        // The start point carries the patient's stored 70 kg.
        assertEquals(70.0, vm.startPointSF.value?.weight)
        val goal = vm.vitalGoalInfoSF.value!!.last()
        assertEquals(85.0, goal.waist)
        // Both edits target the last goal by its id. The wait below confirms they reached the goal
        // list before saving.
        vm.changeWeightGoal(65.0, goal.id)
        vm.changeWaistGoal(80.0, goal.id)
        waitFor { vm.vitalGoalInfoSF.value?.last()?.let { it.weight to it.waist } == 65.0 to 80.0 }
        vm.saveGoals()
        // updateSuccess goes from null to a result once the save answers.
        waitFor { vm.updateSuccess.value != null }
        assertEquals(true, vm.updateSuccess.value)

        // Fetches the stored plan for patient 1 to check exactly what was sent.
        val saved = OkHttpClient().newCall(Request.Builder().url(pref.healthSummaryDomain + "weight-management-plans/1").build()).execute()
        val plan = JsonParser.parseString(saved.body!!.string()).asJsonObject["data"].asJsonObject
        fun values(goal: JsonElement) = goal.asJsonObject["items"].asJsonArray.map { it.asJsonObject["value"].asDouble }
        assertEquals(1, plan["patient_id"].asInt)
        assertEquals("metric", plan["system_of_measurement"].asString)
        // Start point items are 70, 85 and 165 as loaded, and the last goal carries the two edited
        // values.
        assertEquals(listOf(70.0, 85.0, 165.0), values(plan["starting_point"]))
        assertEquals(listOf(65.0, 80.0), values(plan["goals"].asJsonArray.last()))
    }

    @Test
    fun withoutAUnitAMetricPatientsPlanStartsFromHerVitalsUnconverted() {
        // With a null unit, the metric patient's 70 kg and 85 cm are used without conversion.
        val vm = newPlan(null)
        assertEquals(70.0, vm.startPointSF.value?.weight)
        assertEquals(85.0, vm.startPointSF.value?.waist)
    }

    @Test
    fun aSecondGoalIsDatedAfterTheFirst() {
        val vm = newPlan(UnitMeasurement.METRIC)
        val first = vm.vitalGoalInfoSF.value!!.last()
        // addNewGoal appends a goal, and the wait ends when the last entry is no longer the first
        // goal.
        vm.addNewGoal()
        waitFor { vm.vitalGoalInfoSF.value!!.last() != first }
        val second = vm.vitalGoalInfoSF.value!!.last()
        // The failure message shows both dates if the new goal is not dated later.
        assertTrue("second goal ${second.date} not after the first ${first.date}", second.date!!.after(first.date))
    }
}
