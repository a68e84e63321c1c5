/*
 * Runs a screening purchase end to end against a StandInServer. The test signs in by OTP and
 * builds real services over ApiGenerator. It picks the package and time in HealthScreenInputVM,
 * then pays in BuyHealthScreenVM and reads the stored order back from the server. The input view
 * model's checkProfileLD result carries the order data over to the buy view model. Each step waits
 * on its LiveData before the next call, in this order: patient loaded, profile checked, payment
 * source fetched, coupons verified, order done.
 */
package com.galvoro.evrovik.ui.personalcare.healthscreen

import android.os.Looper
import android.provider.Settings
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.date_converter.DateInYear
import com.galvoro.date_converter.MyDateTime
import com.galvoro.date_converter.TimeInDate
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.remote.ProductService
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.source.ProductDataSource
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.data.validation.PatientValidationCenter
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponComp
import com.galvoro.evrovik.usecase.UpdatePatientUseCase
import com.galvoro.logger.mLogger
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import java.net.URL
import java.time.Duration
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger
import standin.backend.StandInServer

/** A screening package is ordered for the signed-in patient, at the package's clinic and the picked time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [NoCrashReports::class],
    instrumentedPackages = ["com.google.firebase.crashlytics"])
class BuyHealthScreenVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start()
    private val zone = TimeZone.getDefault()

    /**
     * Builds a proxy for interface T on which every method call returns null.
     */
    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Polls done for up to 10 s, idling the main looper 50 ms at a time so posted LiveData updates
     * run, and sleeping 10 ms so background work can progress. On timeout it returns quietly, and
     * the next !! or assertion fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10)
        }
    }

    @After
    fun stop() {
        server.stop()
        // The default time zone is JVM-wide, so it is restored here or later tests would run in
        // Singapore time.
        TimeZone.setDefault(zone)
    }

    @Test
    fun screeningIsOrderedForThePatientAtThePackagesClinicAndPickedTime() {
        // A no-op logger, so the view models' logging does nothing during the test.
        mLogger = NOPLogger.NOP_LOGGER
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val pref = EvroVikPreference(app)
        val userPrefs = UserPrefs(app)
        // APIRequireParams gets the same userPrefs that receives the access token below.
        val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
        // The OTP request and the verification run to completion here, so the token is stored
        // before any later service call.
        runBlocking(Dispatchers.IO) {
            val iam = api.createInternalAuthenService(pref.iamDomain, IamService::class.java)
            val challenge = iam.requestOtpSms(RequestOTPBody(1, "+65", "91234567", null, 1)).data
            // The server's FIXED_OTP answers the challenge, and verification needs the
            // challengerId and registrationId returned by the request step.
            userPrefs.setAccessToken(iam.verifyPhone(VerifyOTPBody(challenge.challengerId, StandInServer.FIXED_OTP, challenge.registrationId)).data.token!!.accessToken!!)
        }
        val products = ProductDataSource(api.createInternalAuthenService(pref.marketPlaceDomain, ProductService::class.java), pref)
        val patientIam = api.createInternalAuthenService(pref.iamDomain, PatientIamService::class.java)
        // Only the IAM and MaNaPay services and the preference objects are real here; any call on
        // the other parameters returns null.
        val dataManager = DataManager(patientIam, EvroVikSharedPrefs(app), absent(),
            api.createInternalAuthenService(pref.maNaPayServiceDomain, MaNaPayService::class.java), absent(), userPrefs, absent(), absent(),
            absent(), pref, absent(), absent())
        // Saves patient id 1, which the stored order's patient must carry.
        dataManager.saveIamPatient(IamPatient().copy(id = 1, email = "pat.lim@example.com"))

        val input = HealthScreenInputVM(SchedulersFacade(), app, patientIam, userPrefs, UpdatePatientUseCase(dataManager),
            PatientValidationCenter(userPrefs), TypeCheckerFactory())
        // Package 3 is fetched directly and its data handed to the view model; it becomes
        // product_id 3 in the order.
        input.setProduct(runBlocking { products.getProduct("3") }.data)
        input.initData()
        waitFor { input.patientLD.value != null }
        // With the zone set to Singapore (UTC+8), the picked 09:30 is asserted as 01:30 UTC, and
        // the month argument 4 appears as month 05.
        input.updateDateTime(MyDateTime(DateInYear(2026, 4, 4), TimeInDate(9, 30)))
        input.onClickContinue("pat.lim@example.com", "", true)
        // checkProfileLD's t3 is the order data that the buy view model takes next.
        waitFor { input.checkProfileLD.value != null }

        val promotions = PromotionUseCase(api.createInternalAuthenService(pref.promotionDomain, PromotionsService::class.java), app)
        val buy = BuyHealthScreenVM(SchedulersFacade(), app, CurrencyConverterImpl(), userPrefs, products, dataManager, products, promotions,
            PromotionCouponComp(promotions),
            SelectPaymentMethodComp(dataManager, CurrencyConverterImpl(), MaNaPayConfigTool(app), absent(), CoroutineScope(Dispatchers.IO)))
        buy.orderData = input.checkProfileLD.value!!.t3
        // Each wait enforces the order: the payment source must be set before coupons are
        // verified, and the coupons verified before the purchase.
        buy.fetchData()
        waitFor { buy.paymentSourceLV.value != null }
        buy.verifyMultipleCoupon()
        waitFor { buy.paymentValidLD.value != null }
        server.paymentsSucceed = true
        // The wallet holds the package's S$ 130.80 (S$ 200.00): a wallet pays no more than its balance.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "manapay/payment-sources/2").patch(("""{"manapay": {"id": "mp-1", "user_id": 1, "type": "personal",""" +
            """ "balance": 20000, "currency": "SGD", "is_active": true}}""").toRequestBody("application/json".toMediaType())).build()).execute().close()
        buy.onClickPurchase()
        waitFor { buy.orderDoneLD.value != null }

        // Reads every order the server stored and takes the last one, which this purchase created.
        val order = JsonParser.parseString(URL(server.baseUrl + "marketplace/orders").readText()).asJsonObject["data"].asJsonArray.last()
        assertEquals("""[{"product_id":3,"quantity":1,"clinic_id":1,"time":"2026-05-04T01:30:00Z",""" +
            """"patient":{"id":1,"full_name":"Pat Lim","date_of_birth":"1990-04-01"}}]""", order.asJsonObject["items"].toString())
        // mp-1 is the id of the wallet patched above, so the order was paid from it.
        assertEquals("mp-1", order.asJsonObject["payment_source_id"].asString)
    }
}
