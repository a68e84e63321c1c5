/*
 * Tests two family view models against a DataManager whose services are reflection proxies,
 * polling the main looper until their LiveData fill. One test checks that the family list drops
 * the signed-in patient; the other checks that deleting a relative from the detail screen and from
 * the profile screen completes on both.
 */
package com.galvoro.evrovik.ui.familyfriend

import android.os.Looper
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.logger.mLogger
import io.reactivex.Single
import java.lang.reflect.Proxy
import java.time.Duration
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FamilyAndFriendsVMTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds an implementation of interface T in which every call goes to answer with its method
     * name and arguments; the default answer is null, and the arguments are null for a no-argument
     * method.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun familyListShowsTheRelativesWithoutTheSignedInPatient() {
        // Any call other than getPatientsV2 fails check with IllegalStateException; the list
        // returned holds ids 5, 6 and 7.
        val iam = fake<PatientIamService> { name, _ ->
            check(name == "getPatientsV2")
            ObjectList(listOf(IamPatient(id = 5, firstName = "Me"), IamPatient(id = 6, firstName = "Kid"), IamPatient(id = 7, firstName = "Mum")))
        }
        // Patient 5 is the signed-in one, so the expected list keeps only 6 Kid and 7 Mum.
        val prefs = UserPrefs(app).apply { setPatientId(5) }
        val dataManager = DataManager(iam, EvroVikSharedPrefs(app), fake(), fake(), fake(), prefs, fake(), fake(), fake(),
            EvroVikPreference(app), fake(), fake())
        val vm = FamilyAndFriendsVM(dataManager, SchedulersFacade(), app)

        vm.getPatients(isLoading = false)
        // Polls for up to 5 seconds: each round runs the main looper 100 ms forward and sleeps 10
        // ms of real time, and the loop stops as soon as patientsLD has a value.
        val end = System.currentTimeMillis() + 5000
        while (vm.patientsLD.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }

        assertEquals(listOf(6 to "Kid", 7 to "Mum"), vm.patientsLD.value?.map { it.id to it.firstName })
    }

    @Test
    fun deletingARelativeTellsBothProfileScreensToClose() {
        // deletePatient answers a Single of an empty body; every other method answers null.
        val iam = fake<PatientIamService> { name, _ -> if (name == "deletePatient") Single.just("".toResponseBody(null)) else null }
        val dataManager = DataManager(iam, EvroVikSharedPrefs(app), fake(), fake(), fake(), UserPrefs(app), fake(), fake(), fake(),
            EvroVikPreference(app), fake(), fake())
        val detail = PatientDetailProfileVM(dataManager, SchedulersFacade(), app)
        val profile = PatientProfileVM(SchedulersFacade(), app, dataManager).apply { patientId = 6 }

        detail.deletePatient(6)
        profile.deletePatient()
        val end = System.currentTimeMillis() + 5000
        while ((detail.deleteCompletedLD.value == null || profile.deleteCompletedLD.value == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }

        // Both screens end with an empty string; comparing the pair shows which one is still null
        // if the wait ran out.
        assertEquals("" to "", detail.deleteCompletedLD.value to profile.deleteCompletedLD.value)
    }
}
