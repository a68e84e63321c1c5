package com.galvoro.evrovik.ui.doctor

import android.os.Looper
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.entities.teleconsult.DoctorStatus
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.usecase.GetDoctorStatusUseCase
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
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
class DoctorProfileNewVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aDoctorOpenedBySlugShowsCanConsultAndCanBeTrusted() {
        val iam = fake<PatientIamService> { name, args ->
            calls += "$name ${args?.firstOrNull()}"
            if (name == "getDoctorBySlug") ObjectItem<IamDoctor>().apply { data = IamDoctor(id = 9) } else Unit
        }
        val consult = fake<NewTeleConsultService> { name, args ->
            check(name == "getDoctorsServiceActivation" && args!![0] == listOf(9))
            ObjectList(listOf(DoctorStatus(9, true, false, false)))
        }
        val dataManager = DataManager(iam, EvroVikSharedPrefs(app), fake(), fake(), fake(), UserPrefs(app), fake(), fake(), fake(), EvroVikPreference(app), fake(), fake())
        val vm = DoctorProfileNewVM(SchedulersFacade(), app, dataManager, GetDoctorStatusUseCase(consult))
        vm.doctorSlug = "dr-ann"
        vm.getDoctorProfile()
        waitFor { vm.doctorProfileLD.value != null }
        assertEquals(9, vm.doctorId)
        assertEquals(true to false, vm.doctorProfileLD.value?.let { it.enableConsult to it.isTrusted })

        vm.updateFavorite()
        waitFor { vm.updateFavoriteLD.value != null }
        assertEquals(listOf("getDoctorBySlug dr-ann", "trustDoctor 9"), calls.take(2))
        assertEquals(true, vm.doctorProfileLD.value?.isTrusted)
    }
}
