/*
 * Drives the shop's view models against one StandInSession, which supplies the services,
 * preferences, a waitFor helper and a server whose recorded data the tests read back. Each test
 * builds its view models on that session and starts their loads. It then polls with waitFor until
 * the LiveData it checks is set, because the work finishes off the test thread. Orders are seeded
 * by posting raw JSON straight to the server before the history is read. Support requests are
 * checked both in the server's stored data and in the list view model.
 */
package com.galvoro.evrovik.ui.personalcare

import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.chatv2.model.prescription.MedicineRequestInfo
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.StandInSession
import com.galvoro.evrovik.StandInSession.Companion.absent
import com.galvoro.evrovik.data.model.products.OrderInfo
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.data.remote.ProductService
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart
import com.galvoro.evrovik.ui.personalcare.prescription.PrescriptionOrderVM
import com.galvoro.evrovik.ui.personalcare.support.ChatSupportDataSource
import com.galvoro.evrovik.ui.personalcare.support.ConversationSupportPagination
import com.galvoro.evrovik.ui.personalcare.support.CreateSupportVM
import com.galvoro.evrovik.ui.personalcare.support.OnlineSupportVM
import com.galvoro.evrovik.ui.personalcare.support.view_holder.UISupportConversation
import com.galvoro.evrovik.ui.personalcare.viewlist.CategoryProductsVM
import java.math.BigDecimal
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shop's category list, order history, medicine requests and support requests on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShopJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val patient = StandInSession()
    /**
     * One ProductDataSource over the marketplace ProductService is shared by the category, order
     * history and prescription tests.
     */
    private val products = ProductDataSource(patient.service<ProductService>(patient.pref.marketPlaceDomain), patient.pref)

    @After
    fun stop() = patient.stop()

    @Test
    fun aCategoryShowsItsSubcategoriesAndOnlyItsProducts() {
        val vm = CategoryProductsVM(SchedulersFacade(), app, products, patient.pref)
        vm.categoryIdOrSlug = "vitamins"
        vm.loadCategory()
        // An empty search term, so the category's products are listed without a filter.
        vm.searchProduct("")
        // Both values must be set, since the category and its products arrive separately.
        patient.waitFor { vm.categoryLD.value != null && vm.productsLV.value != null }

        assertEquals("Vitamins", vm.categoryLD.value?.name)
        assertEquals(listOf("Vitamin C"), vm.subCategoryLD.value?.map { it.displayObject?.name })
        // Only the vitamins category's own product is expected, with none from other categories.
        assertEquals(listOf("Vitamin C 1000 mg"), vm.productsLV.value!!.map { (it.original as ShopProduct).name })
    }

    /**
     * Posts the JSON to the server's orders endpoint with a plain client and closes the response
     * unread, so a rejected post shows up only as a later assertion failure.
     */
    private fun placeOrder(json: String) = OkHttpClient().newCall(Request.Builder().url(patient.server.baseUrl + "marketplace/orders")
        .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()

    @Test
    fun ordersAreListedNewestFirstAndAReorderTakesBackOnlyProductsStillSold() {
        patient.server.paymentsSucceed = true
        // MP-1 holds two products: product 1, active, with quantity 2, and product 9, marked
        // inactive; only the first should survive a reorder.
        placeOrder("""{"order_id":"MP-1","created_at":"2026-11-02T08:00:00","status":"completed","currency":"SGD","payment_source_id":"1",
            "order_products":[{"id":1,"quantity":2,"product":{"id":1,"name":"Digital Thermometer","status":"active"}},
                              {"id":2,"quantity":1,"product":{"id":9,"name":"Old Balm","status":"inactive"}}]}""")
        // MP-2 has the later created_at and no products, so it must head the history.
        placeOrder("""{"order_id":"MP-2","created_at":"2026-12-05T08:00:00","status":"processing","currency":"SGD"}""")
        val history = OrderHistoryVM(SchedulersFacade(), app, patient.userPrefs, products)
        history.getOrdersFromStart()
        patient.waitFor { history.ordersLV.value != null }
        val orders = history.ordersLV.value!!.map { it.original as OrderInfo }
        // The two posted orders come ahead of the seeded MP-1002 and MP-1001, newest first.
        assertEquals(listOf("MP-2", "MP-1", "MP-1002", "MP-1001"), orders.map { it.orderId })

        val detail = OrderDetailVM(SchedulersFacade(), app, patient.userPrefs,
            patient.service<MaNaPayService>(patient.pref.maNaPayServiceDomain), absent<TeleConsultService>())
        // orders[1] is MP-1, the order with products, by the order asserted above.
        detail.setOrderInfo(orders[1])
        detail.getDetailPayment()
        // getDetailPayment and reorder both run before the wait, which covers the detail rows and
        // the reorder parameters together.
        detail.reorder()
        patient.waitFor { detail.orderInfoLV.value != null && detail.orderParamsLV.value != null }

        assertEquals(true, detail.orderInfoLV.value!!.data!!.any { it.viewType == OrderDetailVM.TYPE_PAYMENT })
        // Only product 1 comes back, with its quantity of 2; the inactive product 9 is left out of
        // the reorder cart.
        assertEquals(listOf(1 to 2), detail.orderParamsLV.value!!.cartItems!!.map { it.product?.id to it.quantity })
    }

    @Test
    fun aMedicineRequestFillsTheCartWithThePrescribedQuantitiesAndIsOrderedAsSuch() {
        val cart = ShoppingCart()
        val vm = PrescriptionOrderVM(SchedulersFacade(), app, products, cart)
        // Request "1" has status "pending", so it can be ordered.
        vm.medicineRequestInfo = MedicineRequestInfo("1", "pending", null, "SGD", null)
        vm.getMedicineRequest(true)
        // The cart must be filled before buildOrderParams reads it, so the wait includes a
        // non-empty cart.
        patient.waitFor { vm.totalItemsLV.value != null && cart.products.isNotEmpty() }
        vm.buildOrderParams()
        patient.waitFor { vm.orderParamsLV.value != null }

        // 3 is the sum of the prescribed quantities 2 and 1 checked below.
        assertEquals(3, vm.totalItemsLV.value)
        assertEquals(BigDecimal("57.01"), vm.totalPriceLV.value)
        val order = vm.orderParamsLV.value!!
        assertEquals(listOf(1 to 2, 2 to 1), order.cartItems!!.map { it.product?.id to it.quantity })
        // The order keeps the request's id, and no expiry notice was raised.
        assertEquals("1", order.medicineRequestInfo?.medicineRequestId)
        assertEquals(null, vm.prescriptionExpiredSF.value)
    }

    @Test
    fun anExpiredMedicineRequestCannotBeOrdered() {
        val vm = PrescriptionOrderVM(SchedulersFacade(), app, products, ShoppingCart())
        // Status "expired" should lead to the expiry notice asserted below.
        vm.medicineRequestInfo = MedicineRequestInfo("2", "expired", null, "SGD", null)
        vm.getMedicineRequest(false)
        patient.waitFor { vm.prescriptionExpiredSF.value != null }

        // The expected text is read from the app's string resource, not written as a literal.
        assertEquals(app.getString(com.galvoro.evrovik.R.string.the_prescription_has_expired), vm.prescriptionExpiredSF.value?.errorMsg)
    }

    @Test
    fun aSupportRequestAboutAnOrderIsSentAndListedWithThatOrder() {
        val consult = patient.service<TeleConsultService>(patient.pref.newConsultDomain)
        val create = CreateSupportVM(SchedulersFacade(), app, consult, patient.userPrefs)
        // The request is tied to order 7, and the list row later shows that id.
        create.orderInfo = OrderInfo(id = 7, currency = "SGD", totalPrice = BigDecimal("43.38"))
        create.sourceSupport = "order"
        create.submitIssue("My order has not arrived")
        patient.waitFor { create.createIssueSuccess.value != null }

        // The server keeps every posted support request; the last one is the request just sent.
        val sent = patient.data("teleconsult/customer-supports").asJsonArray.last().asJsonObject
        assertEquals("order", sent["source"].asString)
        // The list reads through the same TeleConsultService, so it sees the request created
        // above.
        val list = OnlineSupportVM(SchedulersFacade(), app, ChatSupportDataSource(ConversationSupportPagination(consult), consult), absent(), Locale.US)
        // An empty observer keeps rowsLD active while getFirstPage loads.
        list.rowsLD.observeForever { }
        list.getFirstPage()
        patient.waitFor { !list.rowsLD.value.isNullOrEmpty() }

        // The seed holds the patient's earlier requests, which name no order.
        val row = list.rowsLD.value!!.map { it.displayObject as UISupportConversation }.single { it.orderId != null }
        assertEquals("My order has not arrived", row.msgText)
        // 7 is the id given to orderInfo when the request was created.
        assertEquals(7, row.orderId)
    }
}
