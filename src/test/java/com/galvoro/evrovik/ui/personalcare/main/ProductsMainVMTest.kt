/*
 * Checks the order of ProductsMainVM's rows using fake ProductService and PromotionsService
 * proxies that answer by method name, so no server is involved. The products fake logs each call
 * with its page. This lets the test confirm that each list is fetched exactly once, from page 1.
 */
package com.galvoro.evrovik.ui.personalcare.main

import android.os.Looper
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.model.promotion.PromotionBanner
import com.galvoro.evrovik.data.remote.ProductService
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.ui.banner.impl.BannerBehaviorImpl
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart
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

/** The shop's main list is banner, trending, feature header, then products; imageless banners drop out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductsMainVMTest {
    /**
     * Synchronized so that calls made on other threads can be recorded while the test later reads
     * the list.
     */
    private val requests = java.util.Collections.synchronizedList(mutableListOf<String>())

    /**
     * Every interface call is passed to answer with its method name and arguments, and answer's
     * result is returned unchanged.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    private fun banner(image: String?) =
        PromotionBanner(image, null, null, null, null, null, null, image, null, null, null, null, null)

    private val products = fake<ProductService> { name, args ->
        requests += "$name page ${args[0]}"
        ObjectList(listOf(ShopProduct(id = if (name == "getProductsV2") 7 else 9)))
    }

    /**
     * One banner with an image and one whose image is a single space, which should drop out.
     */
    private val promotions = fake<PromotionsService> { _, _ -> ObjectList(listOf(banner("a.png"), banner(" "))) }

    @Test
    fun rowsFollowTheSectionOrder() {
        mLogger = NOPLogger.NOP_LOGGER
        val app = RuntimeEnvironment.getApplication()
        val vm = ProductsMainVM(SchedulersFacade(), app, ProductDataSource(products, EvroVikPreference(app)),
            ShoppingCart(), products, promotions, BannerBehaviorImpl())
        vm.fetchAllData()
        val end = System.currentTimeMillis() + 5000
        // Waits up to 5 s, idling the main looper so results posted to it arrive.
        while (vm.rowsLD.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val rows = vm.rowsLD.value!!
        // Follows the section order in the class comment; rows[1] holds trending product 9 and
        // rows[3] the listed product 7.
        assertEquals(listOf(0, 1, 3, 2), rows.map { it.viewType })
        assertEquals(1, (rows[0].displayObject as MainProductsFirst).promotions.size)
        assertEquals(listOf(9), (rows[1].displayObject as TrendingSection).rows.map { (it.original as ShopProduct).id })
        assertEquals(7, (rows[3].original as ShopProduct).id)
        // Sorted, since the two calls can finish in either order.
        assertEquals(listOf("getProductsV2 page 1", "getTrendingProductsV2 page 1"), requests.sorted())
    }
}
