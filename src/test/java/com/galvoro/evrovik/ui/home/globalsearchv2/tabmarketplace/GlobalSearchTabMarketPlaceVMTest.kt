/*
 * Checks that the marketplace search tab sends one unsorted first-page request and shows a product
 * that is returned twice only once. A Proxy of MaNaSearchService records every searchGlobal
 * parameter in sent and answers with the same product listed twice. Any other method returns null.
 * The test waits on the main Looper until rowItemSF fills, then compares query, offset, limit and
 * sort, and the row view types.
 */
package com.galvoro.evrovik.ui.home.globalsearchv2.tabmarketplace

import android.os.Looper
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.global_search.GlobalSearchParam
import com.evrovik.entities.global_search.GlobalSearchRes
import com.evrovik.entities.marketplace.ShopProduct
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
class GlobalSearchTabMarketPlaceVMTest {
    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun theMarketplaceTabSearchesTheFirstPageUnsortedAndListsEachProductOnce() {
        val sent = mutableListOf<GlobalSearchParam>()
        val search = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MaNaSearchService::class.java)) { _, m, a ->
            if (m.name != "searchGlobal") return@newProxyInstance null
            // The cast assumes searchGlobal takes a GlobalSearchParam first. Each call is kept so
            // that the assertion can tell whether more than one request went out.
            sent += a!![0] as GlobalSearchParam
            val product = GlobalSearchRes.Product(product = ShopProduct(id = 3))
            ObjectItem<GlobalSearchRes>().apply {
                // Product id 3 appears twice, yet the last assertion expects one row of view type
                // 14.
                data = GlobalSearchRes(products = GlobalSearchRes.Order(data = listOf(product, product)))
            }
        } as MaNaSearchService
        val vm = GlobalSearchTabMarketPlaceVM(RuntimeEnvironment.getApplication(), search)

        vm.loadData(QueryParamGS("mask"))
        val end = System.currentTimeMillis() + 5000
        // The same bounded wait as loadData's callers use: idle the Looper for 100 ms, sleep 10
        // ms, and give up after five seconds.
        while (vm.rowItemSF.value.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }

        // Relevance, the default order, sends no sort; the first page starts at 0 with 20 products.
        assertEquals(listOf(listOf("mask", 0, 20, emptyList<Any>())), sent.map { listOf(it.query, it.offset, it.limit, it.sort) })
        // A single element means the second copy of the product added no row.
        assertEquals(listOf(14), vm.rowItemSF.value.map { it.viewType })
    }
}
