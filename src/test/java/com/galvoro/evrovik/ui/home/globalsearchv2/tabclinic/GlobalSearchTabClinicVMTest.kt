/*
 * Checks that the clinic search tab sends one first-page request and turns a reply holding the
 * same clinic twice into the expected rows. A dynamic Proxy implements MaNaSearchService: it
 * records each searchGlobal parameter in sent and answers with one ObjectItem, while any other
 * method returns null. The test pumps the main Looper until rowItemsSF fills or five seconds pass,
 * then compares the recorded query, offset and limit and the row view types.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabclinic

import android.os.Looper
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.global_search.ClinicGS
import com.evrovik.entities.global_search.GlobalSearchParam
import com.evrovik.entities.global_search.GlobalSearchRes
import com.galvoro.evrovik.data.remote.MaNaSearchService
import com.galvoro.evrovik.ui.home.globalsearchv2.QueryParamGS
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
class GlobalSearchTabClinicVMTest {
    init {
        // JUnit builds a new instance for each test method, so the shared mLogger gets a no-op
        // SLF4J logger before any view model is created.
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun theClinicTabSearchesTheFirstPageAndListsEachClinicOnceWithADivider() {
        val sent = mutableListOf<GlobalSearchParam>()
        val search = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MaNaSearchService::class.java)) { _, m, a ->
            if (m.name != "searchGlobal") return@newProxyInstance null
            // The first argument is cast to GlobalSearchParam, so a searchGlobal call with another
            // first argument type throws ClassCastException.
            sent += a!![0] as GlobalSearchParam
            val clinic = GlobalSearchRes.Clinic(clinic = ClinicGS(id = 7))
            ObjectItem<GlobalSearchRes>().apply {
                // The reply lists the same clinic, id 7, twice; the second assertion expects
                // exactly two rows, 12 then 10.
                data = GlobalSearchRes(clinics = GlobalSearchRes.Order(data = listOf(clinic, clinic)))
            }
        } as MaNaSearchService
        val vm = GlobalSearchTabClinicVM(RuntimeEnvironment.getApplication(), search)

        vm.loadData(QueryParamGS("dental"))
        val end = System.currentTimeMillis() + 5000
        // loadData returns before results arrive. The loop idles the main Looper in 100 ms steps
        // and sleeps 10 ms for other threads. It stops once rows appear or after five seconds, and
        // then the assertions fail instead of hanging.
        while (vm.rowItemsSF.value.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }

        // The first page starts at offset 0 and asks for a page of 20 clinics.
        assertEquals(listOf(Triple("dental", 0, 20)), sent.map { Triple(it.query, it.offset, it.limit) })
        assertEquals(listOf(12, 10), vm.rowItemsSF.value.map { it.viewType })
    }
}
