/*
 * Runs CheckoutConsultVM over Retrofit services made by ApiGenerator against a StandInServer
 * started for each test instance, with null-returning proxies in the other constructor slots. The
 * checkout helper wires the view model. It can first sign the patient in through the OTP endpoints
 * and store the tokens and patient id. It then builds DataManager, the promotion, payment and
 * coupon components, and the view model from the same generator. One test expects a signed-in
 * request to succeed with neither payment dialog raised. The other stops the server before the
 * first load and expects an error message.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import android.os.Looper
import android.provider.Settings
import com.evrovik.api.service.IamService
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.evrovik.data.firebase.FirebaseDataCenter
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.GeoService
import com.galvoro.evrovik.data.remote.MaNaPayService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool
import com.galvoro.evrovik.ui.manapay.SelectPaymentMethodComp
import com.galvoro.evrovik.ui.personalcare.promotion.PromotionCouponComp
import com.galvoro.evrovik.usecase.UpdatePatientUseCase
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/** The wizard's checkout prices the consult and sends the request for the signed-in patient to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutConsultVMTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, and stop
     * ends it afterwards.
     */
    private val server = StandInServer().start()

    /**
     * Proxy of T that returns null from every method.
     */
    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Idles the main looper every 10 ms until done returns true or 10 seconds pass, since these
     * calls travel over OkHttp. It returns silently on timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @After
    fun stop() = server.stop()

    /** The wizard's checkout for a consult, on the backend stand-in; with [signIn] the patient signs in first. */
    private fun checkout(signIn: Boolean): CheckoutConsultVM {
        // The no-op logger is installed before any component is built.
        mLogger = NOPLogger.NOP_LOGGER
        // Writes a fixed ANDROID_ID into Robolectric's secure settings, so anything that reads the
        // device id gets a known value.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val pref = EvroVikPreference(app)
        val userPrefs = UserPrefs(app)
        // One ApiGenerator serves every service below, so all of them are built with the same
        // UserPrefs that sign-in fills; JwtAuthenticator gets a null-returning proxy.
        val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
        val iam = api.createInternalAuthenService(pref.iamDomain, IamService::class.java)
        if (signIn) {
            // runBlocking on Dispatchers.IO keeps the network calls off the main thread and makes
            // them finish before anything below is built.
            runBlocking(Dispatchers.IO) {
                val challenge = iam.requestOtpSms(RequestOTPBody(1, "+65", "91234567", null, 1)).data
                // The challenge's ids go back with StandInServer.FIXED_OTP; the token fields are
                // force-unwrapped, so a sign-in that returns no tokens fails the test here.
                val token = iam.verifyPhone(VerifyOTPBody(challenge.challengerId, StandInServer.FIXED_OTP, challenge.registrationId)).data.token!!
                userPrefs.setAccessToken(token.accessToken!!)
                userPrefs.setRefreshToken(token.refreshToken!!)
            }
            // Patient id 1 is stored only on the signed-in path.
            userPrefs.setPatientId(1)
        }
        // Only the patient IAM, MaNaPay and IAM slots get real services; the rest are
        // null-returning proxies.
        val dataManager = DataManager(api.createInternalAuthenService(pref.iamDomain, PatientIamService::class.java), EvroVikSharedPrefs(app),
            absent(), api.createInternalAuthenService(pref.maNaPayServiceDomain, MaNaPayService::class.java), absent(), userPrefs, absent(), iam,
            absent(), pref, absent(), absent())
        // The same PromotionUseCase instance is passed both to the view model and to
        // PromotionCouponComp.
        val promotions = PromotionUseCase(api.createInternalAuthenService(pref.promotionDomain, PromotionsService::class.java), app)
        return CheckoutConsultVM(SchedulersFacade(), app, userPrefs,
            api.createInternalAuthenService(pref.newConsultDomain, NewTeleConsultService::class.java), UpdatePatientUseCase(dataManager),
            CurrencyConverterImpl(), promotions,
            SelectPaymentMethodComp(dataManager, CurrencyConverterImpl(), MaNaPayConfigTool(app), absent(), CoroutineScope(Dispatchers.IO)),
            PromotionCouponComp(promotions), FirebaseDataCenter(FirebaseConfigUseCase(), absent(), pref, app, absent()),
            GeoService(app, absent()), iam, absent()).apply {
                // The request input is set on the returned view model before either test calls
                // firstInit.
                input = RequestConsultData(reason = "Sore throat for three days", serviceId = "1")
            }
    }

    @Test
    fun aConsultThatTheEstimateLeavesFreeIsRequestedWithoutAPaymentSource() {
        val vm = checkout(signIn = true)

        // The fee is awaited before clickRequest, so the request goes out only after pricing has
        // been published.
        vm.firstInit()
        waitFor { vm.feeLD.value != null }
        vm.clickRequest()
        waitFor { vm.requestDoneLE.value != null }

        val consult = vm.requestDoneLE.value!!
        assertNotNull(consult.id)
        assertEquals("Sore throat for three days", consult.reason)
        // Neither the missing-payment nor the hold-money event may have been raised.
        assertEquals(null, vm.dlgMissingPaymentMethodSF.value)
        assertEquals(null, vm.dlgHoldMoneyLE.value)
    }

    /** A first load that finds the backend unreachable is told to the patient, not dropped. */
    @Test
    fun aFirstLoadThatFailsShowsItsError() {
        // Built without signing in; the server is then stopped, so firstInit's requests cannot
        // reach it.
        val vm = checkout(signIn = false)
        server.stop()

        vm.firstInit()
        waitFor { vm.messageLV.value != null }

        assertNotNull("the failed first load's message", vm.messageLV.value)
    }
}
