/*
 * Checks TabSearchVM's ALL tab. Rapid typing must search only the latest text, and text typed and
 * then deleted within the pause must search what the box shows. A reflective IamService proxy
 * records every call in searched, which is synchronized because doctors and clinics run on
 * separate threads. The proxy answers getDoctors and searchClinics with fixed lists. The tests
 * pump the main Looper and then compare the recorded queries and the row view types.
 */
package com.galvoro.evrovik.ui.home.searchv2

import android.os.Looper
import com.evrovik.api.service.IamService
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.iam.clinic.IamClinic
import com.evrovik.entities.iam.doctor.IamDoctor
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Collections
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
class TabSearchVMTest {
    private val app = RuntimeEnvironment.getApplication()
    // Doctors and clinics are searched on two threads at once.
    private val searched = Collections.synchronizedList(mutableListOf<Any?>())

    /**
     * A Proxy of interface T that hands each call's method name and arguments to answer. By
     * default every call returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun theAllTabShowsFoundProvidersThenClinicsUnderHeaders() {
        // Records each method name with args[2], which the assertion reads as the query text.
        val iam = fake<IamService> { name, args ->
            searched += name to args!![2]
            when (name) {
                "getDoctors" -> ObjectList(listOf(IamDoctor(id = 1), IamDoctor(id = 1)))
                "searchClinics" -> ObjectList(listOf(IamClinic(id = 2)))
                else -> null
            }
        }
        // The second service is a Proxy that answers null; the type is inferred from the
        // constructor's fourth parameter.
        val vm = TabSearchVM(SchedulersFacade(), app, iam, fake())
        vm.tab = FindTab.ALL

        // Two calls in quick succession. Only "ann" may reach the service, so "a" has to be
        // dropped.
        vm.loadData("a")
        vm.loadData("ann")
        val end = System.currentTimeMillis() + 5000
        // searchRowsLD stays null until the first combined result is posted.
        while (vm.searchRowsLD.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }

        // Only the last text typed within the pause is searched, for doctors and clinics.
        assertEquals(setOf("getDoctors" to "ann", "searchClinics" to "ann"), searched.toSet())
        // A doctor found twice shows once.
        assertEquals(
            listOf(TabSearchVM.TYPE_HEADER, TabSearchVM.TYPE_DOCTOR, TabSearchVM.TYPE_HEADER, TabSearchVM.TYPE_CLINIC),
            vm.searchRowsLD.value?.map { it.viewType }
        )
    }

    @Test
    fun textTypedAndDeletedWithinThePauseSearchesWhatTheBoxShows() {
        val iam = fake<IamService> { name, args ->
            searched += args!![2]
            // Every query finds one doctor and no clinics.
            if (name == "getDoctors") ObjectList(listOf(IamDoctor(id = 1))) else ObjectList(listOf<IamClinic>())
        }
        val vm = TabSearchVM(SchedulersFacade(), app, iam, fake())
        vm.tab = FindTab.ALL
        // Pumps the main Looper for a fixed time, not until a condition, so work due within ms
        // gets to run.
        fun idle(ms: Long) {
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
        }

        vm.loadData("ann")
        // 1.5 s is expected to cover the pause, so "ann" is searched before the edit.
        idle(1500)
        // One more letter, deleted again before the pause ends: the box reads "ann" again.
        vm.loadData("anna")
        vm.loadData("ann")
        idle(1500)

        // Only the last recorded query is checked; whether "ann" was searched a second time is not
        // asserted.
        assertEquals("ann", searched.last())
    }
}
