/*
 * Checks that the order history asks for the first page once and lists orders deduplicated with
 * the newest first. A proxied ProductService records each page argument and answers with three
 * orders, one of them repeated. The test pumps the main looper until the orders LiveData is set.
 */
package com.galvoro.evrovik.ui.personalcare

import android.os.Looper
import com.evrovik.entities.common.ObjectList
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.remote.ProductService
import com.galvoro.evrovik.data.source.ProductDataSource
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
import retrofit2.Response

/** The order history lists each order once, newest first, from GET orders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderHistoryVMTest {
    /**
     * The page argument of each getOrders call, in call order.
     */
    private val pages = mutableListOf<Any?>()

    /**
     * Only getOrders may be called; any other method fails the check.
     */
    private val service = Proxy.newProxyInstance(
        ProductService::class.java.classLoader, arrayOf(ProductService::class.java)
    ) { _, method, args ->
        check(method.name == "getOrders")
        pages += args[0]
        // Order 1 appears twice and is older (January) than order 2 (March).
        Response.success(ObjectList(listOf(
            OrderInfo(id = 1, createdAt = "2026-01-01T08:00:00"),
            OrderInfo(id = 2, createdAt = "2026-03-01T08:00:00"),
            OrderInfo(id = 1, createdAt = "2026-01-01T08:00:00"),
        )))
    } as ProductService

    @Test
    fun ordersAreListedOnceNewestFirst() {
        mLogger = NOPLogger.NOP_LOGGER
        val app = RuntimeEnvironment.getApplication()
        val vm = OrderHistoryVM(SchedulersFacade(), app, UserPrefs(app), ProductDataSource(service, EvroVikPreference(app)))
        // Loading from the start is expected to request page 1 once.
        vm.getOrdersFromStart()
        val end = System.currentTimeMillis() + 5000
        while (vm.ordersLV.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertEquals(listOf<Any?>(1), pages)
        // The duplicate order 1 is dropped, and March's order 2 comes before January's order 1.
        assertEquals(listOf(2, 1), vm.ordersLV.value!!.map { (it.original as OrderInfo).id })
    }
}
