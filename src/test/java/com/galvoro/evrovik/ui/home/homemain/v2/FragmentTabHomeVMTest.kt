package com.galvoro.evrovik.ui.home.homemain.v2

import android.app.Application
import androidx.compose.ui.unit.dp
import org.robolectric.RuntimeEnvironment
import co.velvezo.coroutines.MutexJobsImpl
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.home.HomeMainData
import com.galvoro.core.common.ICounter
import com.galvoro.evrovik.data.firebase.HomeUIData
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentTabHomeVMTest {
    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    // The layout config reaches the VM from Firestore, which has no server here; its update step is
    // called directly.
    private suspend fun FragmentTabHomeVM.apply(config: List<HomeMainData>): Any? =
        suspendCoroutineUninterceptedOrReturn { cont: Continuation<Any?> ->
            FragmentTabHomeVM::class.java
                .getDeclaredMethod("updateAllData", List::class.java, Continuation::class.java)
                .apply { isAccessible = true }
                .invoke(this, config, cont)
        }

    private fun config(json: String) = HomeUIData("home_ui_global").convert2Object(json)!!

    @Test
    fun sectionsArePlacedOnTheSixColumnGridAndRemovedSectionsCleared() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val counter = object : ICounter("t", MutexJobsImpl(), CoroutineScope(Dispatchers.Unconfined), coreErrorHandler) {
            override suspend fun runJob(input: Unit) = 0
        }
        val vm = FragmentTabHomeVM(
            app, absent(), absent(), EvroVikPreference(app), UserPrefs(app), absent(), Locale.US, absent(), counter
        )
        val service = """{"priority":2,"data":{"model":"service","items":[{"name":"S","service_deep_link":"all"}]}}"""
        vm.apply(config("""[{"priority":1,"data":{"model":"main_feature","items":[
            {"name":"K","priority":3,"service_deep_link":"care"},{"name":"C","priority":1,"service_deep_link":"consult"},
            {"name":"M","priority":2,"service_deep_link":"shop"}]}}, $service]"""))

        val rows = vm.homeDataSF.value.map { it.data }
        assertEquals(listOf("main_feature_consult", "main_feature_shop", "main_feature_care", "service"), rows.map { it.id })
        // Half-width tiles pair up; the full-width row that doesn't fit after the third moves to the next line.
        assertEquals(listOf(3, 6, 9, 18), rows.map { it.endSpanIndex })
        assertEquals(listOf(16.dp, 0.dp, 16.dp, 16.dp), rows.map { it.margin.start })
        assertEquals(listOf(0.dp, 16.dp, 0.dp, 16.dp), rows.map { it.margin.end })

        vm.apply(config("[$service]"))
        assertEquals(listOf("service" to 6), vm.homeDataSF.value.map { it.data.id to it.data.endSpanIndex })
    }
}
