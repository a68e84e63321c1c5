/*
 * Runs checkout from the cart to a created order against a StandInServer over real HTTP. The test
 * signs in by OTP to store an access token, loads the cart and builds its order parameters, then
 * saves a delivery address. It hands those parameters to BuyProductsVM, which estimates, validates
 * coupons and purchases. The created order is then read back from the server, and its items and
 * shipping address are checked.
 */
package com.galvoro.evrovik.ui.personalcare

import android.os.Looper
import android.provider.Settings
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.Result
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.data.remote.ProductService
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.data.validation.PatientValidationCenter
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool
import com.galvoro.evrovik.ui.home.profile.DeliveryInfoVM
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp
import com.galvoro.evrovik.ui.personalcare.cart.ShoppingCart
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponComp
import com.galvoro.logger.mLogger
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger
import standin.backend.StandInServer
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import kotlinx.coroutines.runBlocking

/** The cart's items are ordered at checkout for delivery to the address the customer saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [NoCrashReports::class],
    instrumentedPackages = ["com.google.firebase.crashlytics"])
/**
 * Crash reporting is replaced through the NoCrashReports shadow, with the crashlytics package
 * instrumented so that shadow applies.
 */
class BuyProductsVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start()

    /**
     * A dynamic proxy of interface T that returns null for every call.
     */
    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Polls for at most ten seconds, idling the main looper 50 ms at a time and sleeping 10 ms
     * between checks.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10)
        }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun cartItemsAreOrderedForDeliveryToTheSavedAddress() {
        mLogger = NOPLogger.NOP_LOGGER
        // A fixed device id is stored in secure settings before the API parameters are built.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val pref = EvroVikPreference(app)
        val userPrefs = UserPrefs(app)
        // The authenticator's collaborator is an absent proxy.
        val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
        // Payment sources are the signed-in patient's own.
        runBlocking(Dispatchers.IO) {
            val iam = api.createInternalAuthenService(pref.iamDomain, IamService::class.java)
            // `data` carries the challenge id and registration id that the verify call needs.
            val challenge = iam.requestOtpSms(RequestOTPBody(1, "+65", "91234567", null, 1)).data
            // The server's fixed OTP passes the challenge; the `!!` fails the test if no token
            // comes back.
            userPrefs.setAccessToken(iam.verifyPhone(VerifyOTPBody(challenge.challengerId, StandInServer.FIXED_OTP, challenge.registrationId)).data.token!!.accessToken!!)
        }
        val products = ProductDataSource(api.createInternalAuthenService(pref.marketPlaceDomain, ProductService::class.java), pref)

        val cart = ShoppingCartVM(SchedulersFacade(), app, products, ShoppingCart())
        // The cart loads first; only after its item count is set are the order parameters built
        // from it.
        cart.getProductCart()
        waitFor { cart.totalItemsLV.value != null }
        cart.buildOrderParams()
        waitFor { cart.orderParamsLV.value != null }

        // The delivery view model loads the saved info first; the save is waited on until the
        // address reads back as "1 River Road".
        val delivery = DeliveryInfoVM(SchedulersFacade(), app, products)
        waitFor { delivery.deliveryInfoLV.value != null }
        // Arguments are name, address, phone, while DeliveryInfo below is built as name, phone,
        // address.
        delivery.saveDelivery("Pat Lim", "1 River Road", "+6591234567")
        waitFor { delivery.deliveryInfoLV.value?.address == "1 River Road" }

        // Only the ManaPay service is real among the HTTP services; it sits fourth of the twelve
        // arguments.
        val dataManager = DataManager(absent(), EvroVikSharedPrefs(app), absent(),
            api.createInternalAuthenService(pref.maNaPayServiceDomain, MaNaPayService::class.java), absent(), userPrefs, absent(), absent(),
            absent(), pref, absent(), absent())
        val promotions = PromotionUseCase(api.createInternalAuthenService(pref.promotionDomain, PromotionsService::class.java), app)
        val checkout = BuyProductsVM(SchedulersFacade(), app, dataManager, products, CurrencyConverterImpl(), promotions, userPrefs,
            PatientValidationCenter(userPrefs),
            SelectPaymentMethodComp(dataManager, CurrencyConverterImpl(), MaNaPayConfigTool(app), absent(), CoroutineScope(Dispatchers.IO)),
            PromotionCouponComp(promotions))
        // The order parameters come from the cart view model and must be set before fetchData.
        checkout.orderParams = cart.orderParamsLV.value
        checkout.fetchData()
        // The estimate keeps the payment source chosen by then (the screen's observer would estimate again; none here).
        waitFor { checkout.paymentSourceLV.value != null }
        // Coupon validation runs once a payment source is known; its result sets
        // validatePaymentLD.
        checkout.verifyMultipleCoupon()
        waitFor { checkout.validatePaymentLD.value != null }
        assertEquals(DeliveryInfo("Pat Lim", "+6591234567", "1 River Road"), checkout.deliveryInfoLV.value)
        // Set before the purchase so the server accepts payments.
        server.paymentsSucceed = true
        checkout.clickPurchase()
        waitFor { checkout.checkProfileLD.value != null }
        assertNotNull("the purchase stopped before the patient check", checkout.checkProfileLD.value)
        // An observer registered with observeForever is always active, so a LiveData that only
        // works while observed does its work as the test polls it.
        val created = checkout.getCreateOrderLV()
        created.observeForever { }
        waitFor { created.value is Result.Success }

        // The last entry of the server's order list is read as the order this test created.
        val order = JsonParser.parseString(URL(server.baseUrl + "marketplace/orders").readText()).asJsonObject["data"].asJsonArray.last()
        // One item line: product 1, quantity 2.
        assertEquals("""[{"product_id":1,"quantity":2}]""", order.asJsonObject["items"].toString())
        // Kept as the order's detail reads it: delivered to the address just saved.
        val shipping = order.asJsonObject["shipping"].asJsonObject["info"].asJsonObject
        assertEquals(listOf("delivery_address", "1 River Road"), listOf(shipping["method"].asString, shipping["delivery_address"].asJsonObject["address"].asString))
    }
}
