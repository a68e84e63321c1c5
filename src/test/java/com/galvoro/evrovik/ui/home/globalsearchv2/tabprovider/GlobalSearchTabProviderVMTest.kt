/*
 * Checks that a gender chosen on the provider tab is carried as a filter on the search that
 * follows. A Proxy of MaNaSearchService records each searchGlobal parameter and answers with one
 * default doctor. onChangeGender comes first and loadData second, and the test polls rowItems on
 * the main Looper. Then every recorded call must hold the same single gender filter.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabprovider

import android.os.Looper
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.global_search.DoctorGS
import com.evrovik.entities.global_search.GlobalSearchParam
import com.evrovik.entities.global_search.GlobalSearchRes
import com.evrovik.entities.iam.patient.Gender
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
class GlobalSearchTabProviderVMTest {
    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun aChosenGenderIsSentAsAFilterWithTheNextSearch() {
        val sent = mutableListOf<GlobalSearchParam>()
        val search = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MaNaSearchService::class.java)) { _, m, a ->
            if (m.name != "searchGlobal") return@newProxyInstance null
            sent += a!![0] as GlobalSearchParam
            ObjectItem<GlobalSearchRes>().apply {
                // Every searchGlobal call gets the same reply: one doctor with default fields.
                data = GlobalSearchRes(doctors = GlobalSearchRes.Order(data = listOf(GlobalSearchRes.Doctor(doctor = DoctorGS()))))
            }
        } as MaNaSearchService
        val vm = GlobalSearchTabProviderVM(RuntimeEnvironment.getApplication(), search)

        // Before any text is typed the filter is only kept: nothing is searched.
        vm.onChangeGender(Gender.FEMALE)
        // This is the search that must carry the gender chosen earlier; loadData runs
        // asynchronously and the loop below waits for rows.
        vm.loadData(QueryParamGS("lee"))
        val end = System.currentTimeMillis() + 5000
        while (vm.rowItems.value.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }

        // Mapping to a set makes repeated calls with equal filters count once. A call that carried
        // no filter, or a different one, would add a second element and fail.
        assertEquals(setOf(listOf(GlobalSearchParam.Filter("doctor.gender", "female"))), sent.map { it.filters }.toSet())
        // One doctor in the reply is expected to give two rows, view types 1 then 10.
        assertEquals(listOf(1, 10), vm.rowItems.value.map { it.viewType })
    }
}
