/*
 * Drives the Fitbit activity tracking screen and the Fitbit login screen under Robolectric, using
 * a test Application that injects their view model factory. The factory builds each view model
 * with one HealthSummaryService made as a dynamic proxy, which logs every call as its name and
 * first argument and returns canned data. The tests open a screen and let the main looper run
 * until the view model's data and the expected calls appear. They then check what loaded and what
 * was called.
 */
package com.evrovik.fitbit.screen.activity_tracking

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.fitbit.FitbitUser
import com.evrovik.entities.vital.VitalPatientData
import com.evrovik.fitbit.di.FitbitVMPFactory
import com.evrovik.fitbit.screen.login.LoginActivityFitbit
import com.evrovik.fitbit.screen.login.LoginActivityFitbitVM
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ActivityTrackingDataTest.App::class)
class ActivityTrackingDataTest {

    /** Injects the screen the way the Fitbit modules do, with a service that records its calls. */
    class App : Application(), HasAndroidInjector {
        /**
         * A copy-on-write list is used because the proxy may be called from background threads
         * while the test thread reads it.
         */
        val calls = java.util.concurrent.CopyOnWriteArrayList<String>()
        private val service = Proxy.newProxyInstance(
            HealthSummaryService::class.java.classLoader, arrayOf(HealthSummaryService::class.java)
        ) { _, m, args ->
            calls += m.name + "(" + (args?.firstOrNull() ?: "") + ")"
            // getFitbitUserInfo and getPatientVital return fixed data, and any other method gets
            // an empty ObjectList.
            when (m.name) {
                "getFitbitUserInfo" -> ObjectItem<FitbitUser>().apply {
                    data = FitbitUser("1", "f1", "settings activity weight profile", "Ann", null, null, null, null, null)
                }
                "getPatientVital" -> ObjectItem<VitalPatientData>().apply { data = VitalPatientData(id = 7, firstName = "Ann") }
                else -> ObjectList<Any>()
            }
        } as HealthSummaryService

        override fun androidInjector() = AndroidInjector<Any> {
            val factory = FitbitVMPFactory(
                mapOf(
                    ActivityTrackingDataVM::class.java to Provider<ViewModel> { ActivityTrackingDataVM(this, service) },
                    ActivityTrackingChartVM::class.java to Provider<ViewModel> { ActivityTrackingChartVM(this, service) },
                    LoginActivityFitbitVM::class.java to Provider<ViewModel> { LoginActivityFitbitVM(this, service) },
                )
            )
            // Only these two screens are injected, and any other target fails the cast.
            if (it is LoginActivityFitbit) it.vmf = factory else (it as ActivityTrackingData).vmf = factory
        }
    }

    @Test
    fun openingThePatientsActivityScreenLoadsHerFitbitLinkVitalsAndToday() {
        val app = RuntimeEnvironment.getApplication() as App
        // newArgs(7) carries the patient id that the view model reads back and passes to
        // getPatientVital.
        val intent = Intent(app, ActivityTrackingData::class.java).putExtras(ActivityTrackingData.newArgs(7))
        val activity = Robolectric.buildActivity(ActivityTrackingData::class.java, intent).setup().get()
        val vm = activity.viewModel
        // Polls for up to 5 seconds, idling the main looper and sleeping 10 ms between checks,
        // until the Fitbit user, the patient data and an activity tracking call are all present.
        val end = System.currentTimeMillis() + 5000
        while ((vm.fitbitUserSF.value == null || vm.patientData.value == null || app.calls.none { it.startsWith("getActivityTracking(") }) &&
            System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertEquals(7, activity.viewModel.patientId)
        assertEquals("f1", activity.viewModel.fitbitUserSF.value?.fitbitUserId)
        assertEquals("Ann", activity.viewModel.patientData.value?.firstName)
        assert(app.calls.contains("getPatientVital(7)")) { app.calls.toString() }
        assert(app.calls.any { it.startsWith("getActivityTracking(") }) { app.calls.toString() }
    }

    @Test
    fun theFitbitLinkOpensTheFitbitSignIn() {
        val app = RuntimeEnvironment.getApplication() as App
        val intent = LoginActivityFitbit.newIntent(app, Bundle())
        val activity = Robolectric.buildActivity(LoginActivityFitbit::class.java, intent).create().start().resume().get()

        assertEquals("www.fitbit.com", shadowOf(activity).nextStartedActivity?.data?.host)
        assertEquals(false, activity.isFinishing)
    }
}
