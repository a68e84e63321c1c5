/*
 * Checks that TrustedSearchVM collapses quickly typed keywords into one trusted-doctor search and
 * maps each match to a DoctorInTrusted row, with avatars taken from the patient's own trusted
 * doctors. The IAM and search services are java.lang.reflect.Proxy instances whose replies depend
 * on the method name; they are wired into a real DataManager and UserPrefs. The test first waits
 * for the trusted doctor ids to reach UserPrefs. It then types two keywords and idles the main
 * looper until rowsLD holds a value.
 */
package com.galvoro.evrovik.ui.trustedmodel

import android.os.Looper
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.doctor.DoctorInTrustedNetwork
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.MaNaSearchService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.time.Duration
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
class TrustedSearchVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val searched = mutableListOf<Any?>()

    /**
     * Builds a dynamic proxy for interface T that routes every call to answer with the method name
     * and raw arguments. By default it returns null, so it suits only methods whose return type
     * can take null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    init {
        // Swaps the global mLogger for SLF4J's no-op logger before any code under test runs.
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun searchShowsFoundDoctorsWithTheAvatarsOfTheirTrustedConnections() {
        val iam = fake<PatientIamService> { name, _ ->
            if (name == "getTrustedDoctors") ObjectList(listOf(IamDoctor(id = 7, avatar = ExtFileInfo(originalPath = "a7")))) else null
        }
        val search = fake<MaNaSearchService> { name, args ->
            check(name == "searchTrustedDoctors")
            // The argument at index 3 carries the keyword, so only keywords are recorded and the
            // assertion below can count the searches.
            searched += args!![3]
            // One match, linked to trusted doctors 7 and 8. Only 7 is among the patient's trusted
            // doctors, so the expected row has avatars [a7, null] and keeps the first clinic,
            // North.
            ObjectList(listOf(DoctorInTrustedNetwork(1, null, "Ann", "Dr", listOf(ApptClinic(name = "North"), ApptClinic(name = "South")), listOf(7, 8), true)))
        }
        val prefs = UserPrefs(app)
        val dataManager = DataManager(iam, EvroVikSharedPrefs(app), fake(), fake(), fake(), prefs, fake(), fake(), fake(), EvroVikPreference(app), fake(), fake())
        val vm = TrustedSearchVM(SchedulersFacade(), app, prefs, search, dataManager)

        // The patient's trusted doctors load at start on a worker thread, which keeps their ids just before their avatars.
        val end = System.currentTimeMillis() + 5000
        // Polls against the shared five-second deadline `end`, which also bounds the loop below.
        while (prefs.getTrustedDoctorIds().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        // Two keywords in quick succession; only the second is expected to reach the search
        // service.
        vm.search("an")
        vm.search("ann")
        // Each pass advances the main looper's clock by 100 ms and sleeps briefly, so both delayed
        // main-thread work and work on other threads get a chance to finish.
        while (vm.rowsLD.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }

        // Typing within the pause sends one search, for the last keyword.
        assertEquals(listOf("ann"), searched)
        assertEquals(
            listOf(DoctorInTrusted(1, null, "Ann", "Dr", "North", 2, listOf("a7", null), true)),
            vm.rowsLD.value?.map { it.displayObject }
        )
    }
}
