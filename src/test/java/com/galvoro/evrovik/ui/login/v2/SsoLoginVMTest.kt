/*
 * Runs Google sign-in through SsoLoginVM and InputOTPVM against StandInServer, with one
 * DataManager and UserPrefs shared per test. In the first test, a Google account whose email
 * matches an existing patient is offered that patient and confirms by OTP with the Google provider
 * and token attached. After signing out, the same token then signs in directly. The second test
 * expects an unknown account to go on to account creation, carrying the provider and email, while
 * still logged out. Each attempt uses a fresh SsoLoginVM, so no earlier LiveData value can satisfy
 * a wait.
 */
package com.galvoro.evrovik.ui.login.v2

import android.os.Looper
import android.provider.Settings
import com.evrovik.api.service.IamService
import com.evrovik.api.service.NotificationService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.pref.AppPreference
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.PubnubPref
import com.galvoro.chatv2.pubsub.PubsubListenerManager
import com.galvoro.chatv2.pubsub.TaskInput
import com.galvoro.chatv2.usecase.AppPubnubConfigUseCase
import com.galvoro.chatv2.usecase.AppPubnubUseCase
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.source.UserInfoUseCases
import com.galvoro.evrovik.fcm.EvroVikFcmHelper
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.evrovik.ui.login.InputOTPInput
import com.galvoro.evrovik.ui.login.InputOTPMode
import com.galvoro.evrovik.ui.login.InputOTPVM
import com.galvoro.logger.TaskMeasure
import com.galvoro.logger.mLogger
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger
import standin.backend.StandInServer

/**
 * Google sign-in. Google Play services can't run here, so the id token is handed to SsoLoginVM as the Google
 * client hands it (a JWT naming the Google account), and the backend stand-in answers oauth/signin.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [NoCrashReports::class],
    instrumentedPackages = ["com.google.firebase.crashlytics"])
class SsoLoginVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start()

    /**
     * A proxy of interface T that answers every call with null.
     */
    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Waits up to 10 real seconds for done, advancing the main looper 50 ms per round. A timeout
     * is reported only by the next assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10)
        }
    }

    /**
     * Builds a three-part token: a base64url header, then the claims, then a fixed final segment,
     * so only sub and email vary between calls. For example, sub 1001 puts "sub":"1001" in the
     * claims, next to the Google issuer and a verified email.
     */
    private fun googleIdToken(sub: String, email: String): String {
        // URL-safe base64 without padding, the encoding JWT segments use.
        fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        return part("""{"alg":"RS256","typ":"JWT"}""") + "." +
            part("""{"iss":"https://accounts.google.com","sub":"$sub","email":"$email","email_verified":true}""") + ".c2lnbmF0dXJl"
    }

    @After
    fun stop() = server.stop()

    /**
     * Sits after app and server but before pref, userPrefs, api and the rest, since initializers
     * run in source order. This way the logger, ANDROID_ID and FirebaseApp are set before any of
     * those objects is built.
     */
    init {
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Clears any FirebaseApp from an earlier test so that initializeApp does not throw on the
        // default name.
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
    }

    private val pref = EvroVikPreference(app)
    private val userPrefs = UserPrefs(app)
    private val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
    private val iam = api.createInternalAuthenService(pref.iamDomain, IamService::class.java)
    private val patientIam = api.createInternalAuthenService(pref.iamDomain, PatientIamService::class.java)
    private val dataManager =
        DataManager(patientIam, EvroVikSharedPrefs(app), absent(), absent(), absent(), userPrefs, absent(), iam, absent(), pref, absent(), absent())
    /**
     * run keeps the consult service, PubNub pieces and FCM helper, which only UserInfoUseCases
     * needs, out of the class's fields.
     */
    private val userInfo = run {
        val consult = api.createInternalAuthenService(pref.newConsultDomain, NewTeleConsultService::class.java)
        // Realtime chat is PubNub's, not the backend's: its client counts as started.
        val pubnubPref = PubnubPref(AppPreference(app, "pubnub"))
        val pubsub = object : IPubsubClient {
            override var hasInit = true
            override val listenerManager = PubsubListenerManager()
            override fun destroy() {}
            override fun init(input: TaskInput.Init) {}
            override fun setToken(token: String) {}
            override fun subscribeChannel(channel: String) {}
            override fun subscribeChannelGroup(channelGroup: String, withPresence: Boolean) {}
            override suspend fun publishMessages(channel: String?, message: Any) {}
        }
        // Seeds UserPrefs with an FCM token before UserInfoUseCases is built.
        userPrefs.setLastFcmToken("fcm-token")
        UserInfoUseCases(patientIam, consult, userPrefs,
            EvroVikFcmHelper(dataManager, consult, userPrefs, api.createInternalAuthenService(pref.notiDomain, NotificationService::class.java),
                CoroutineScope(Dispatchers.IO)),
            app, dataManager,
            AppPubnubUseCase(pubnubPref, AppPubnubConfigUseCase(api.createInternalAuthenService(pref.newConsultDomain, TeleConsultService::class.java), pubnubPref), pubsub),
            pubnubPref)
    }

    /**
     * Each call makes a new SsoLoginVM over the shared iam, userPrefs, userInfo and dataManager.
     * Login state carries between attempts, but LiveData values do not.
     */
    private fun ssoVM() = SsoLoginVM(SchedulersFacade(), app, iam, userPrefs, userInfo, dataManager, absent(), pref, absent(), EvroVikSharedPrefs(app))

    @Test
    fun aGoogleAccountWithAPatientsEmailIsLinkedByOtpThenSignsInAlone() {
        val token = googleIdToken("1001", "pat.lim@example.com")
        val first = ssoVM()
        // The token and the email name the same Google account, and the email belongs to an
        // existing patient, so the test expects a linking offer instead of a sign-in.
        first.tryOauthLogin(token, "pat.lim@example.com")
        waitFor { first.similarAccLD.value != null }
        // The seeded patient with that email is offered; the OTP goes to her phone.
        val similar = first.similarAccLD.value!!
        assertEquals("91234567", similar.t3.matchedUser?.phoneNumber)
        // Nothing is logged in until the OTP has been verified.
        assertFalse(dataManager.isLogin())

        // InputOTPVM shares dataManager, userInfo and userPrefs, so a successful verification
        // signs in the same session the later SsoLoginVM sees.
        val otp = InputOTPVM(SchedulersFacade(), app, dataManager, pref, userInfo, iam, userPrefs, absent(), EvroVikSharedPrefs(app), TaskMeasure())
        // The challenge ids come from t4 of the offer, and the provider and id token from t1 and
        // t2. This sends the Google account along with the OTP.
        otp.input = InputOTPInput("+65", "91234567", OtpMethod.SMS, similar.t4!!.challengerId, similar.t4!!.registrationId,
            oauthProvider = similar.t1, oauthIdToken = similar.t2, mode = InputOTPMode.LOGIN)
        // The test relies on the server accepting StandInServer.FIXED_OTP.
        otp.verifyOTP(StandInServer.FIXED_OTP)
        waitFor { otp.verifyOTPLD.value != null }
        assertTrue(dataManager.isLogin())

        // Signed out, the linked Google account alone signs her in again.
        dataManager.setLogin(false)
        // Clearing the login flag and the access token makes the next attempt start signed out, so
        // any success must come from the Google account alone.
        userPrefs.setAccessToken("")
        val again = ssoVM()
        again.tryOauthLogin(token, "pat.lim@example.com")
        // The phone in myIamInfo then shows it is the same patient who was linked above.
        waitFor { again.existedAccLD.value != null }
        assertTrue(dataManager.isLogin())
        assertEquals("91234567", dataManager.myIamInfo.value?.phoneNumber)
    }

    @Test
    fun anUnknownGoogleAccountGoesOnToAccountCreationWithItsEmail() {
        val vm = ssoVM()
        // A sub and email that match no patient on the server.
        vm.tryOauthLogin(googleIdToken("2002", "new.user@example.com"), "new.user@example.com")
        waitFor { vm.totalNewLD.value != null }
        // t1 carries the provider name and t3 the email that account creation receives.
        assertEquals("google", vm.totalNewLD.value!!.t1)
        assertEquals("new.user@example.com", vm.totalNewLD.value!!.t3)
        assertFalse(dataManager.isLogin())
    }
}
