/*
 * Builds the login graph by hand: ApiGenerator services for IAM, patient IAM, teleconsult and
 * notifications, a DataManager, and UserInfoUseCases with a do-nothing pubsub client. It then runs
 * ConfirmGovernmentIDVM against StandInServer. The single test first submits an id that must be
 * refused and expects loginSuccessLD to become false while DataManager stays logged out. It then
 * submits a second id on the same VM and expects a logged-in session with patient id 1 and first
 * name Pat. Reusing one VM also shows that a refused id leaves the VM able to retry.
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
import com.galvoro.logger.mLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.lang.reflect.Proxy
import java.time.Duration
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

/** A known patient on a new device gets in with her government id number, and not with another. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [NoCrashReports::class],
    instrumentedPackages = ["com.google.firebase.crashlytics"])
class ConfirmGovernmentIDVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start()

    /**
     * Returns a dynamic proxy of interface T whose handler answers every call with null. The
     * reified T lets each call site infer the type from the constructor parameter, as in
     * DataManager's many absent() arguments.
     */
    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Polls done for up to 10 real seconds. Each round advances Robolectric's main looper by 50 ms
     * and then sleeps 10 ms. On timeout it returns silently, so the assertion that follows is what
     * reports a failure.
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
    fun theNewDeviceSignsInWithThePatientsIdNumberOnly() {
        // Setup sits inside the test so that the logger, ANDROID_ID and FirebaseApp are all set
        // before any object below is constructed.
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Deleting any FirebaseApp left by an earlier test lets initializeApp register the default
        // app again. Initializing the default app twice would throw.
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
        val pref = EvroVikPreference(app)
        val userPrefs = UserPrefs(app)
        val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
        val iam = api.createInternalAuthenService(pref.iamDomain, IamService::class.java)
        val patientIam = api.createInternalAuthenService(pref.iamDomain, PatientIamService::class.java)
        val consult = api.createInternalAuthenService(pref.newConsultDomain, NewTeleConsultService::class.java)
        // DataManager gets the real patient IAM and IAM services, shared prefs, UserPrefs and
        // preferences. The rest of its arguments are null-answering proxies, so this flow only
        // works while it never needs them.
        val dataManager = DataManager(patientIam, EvroVikSharedPrefs(app), absent(), absent(), absent(), userPrefs, absent(), iam,
            absent(), pref, absent(), absent())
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
        // Seeds UserPrefs with an FCM token before any of the login objects are built.
        userPrefs.setLastFcmToken("fcm-token")
        // UserInfoUseCases shares patientIam, userPrefs and dataManager with the VM, so whatever
        // sign-in stores there is what the assertions below read.
        val userInfo = UserInfoUseCases(patientIam, consult, userPrefs,
            EvroVikFcmHelper(dataManager, consult, userPrefs, api.createInternalAuthenService(pref.notiDomain, NotificationService::class.java),
                CoroutineScope(Dispatchers.IO)),
            app, dataManager,
            AppPubnubUseCase(pubnubPref, AppPubnubConfigUseCase(api.createInternalAuthenService(pref.newConsultDomain, TeleConsultService::class.java), pubnubPref), pubsub),
            pubnubPref)
        val vm = ConfirmGovernmentIDVM(SchedulersFacade(), app, iam, userPrefs, dataManager, userInfo, absent())
        // InputOTP hands on the magic token of the OTP answer that found a new device.
        vm.input = ConfirmGovernmentInput("magic-1", null, null)

        // waitFor stops at any non-null value, and the two assertions then require that value to
        // be false with no login.
        vm.checkGovernmentID("S7654321A")
        waitFor { vm.loginSuccessLD.value != null }
        assertEquals(false, vm.loginSuccessLD.value)
        assertFalse(dataManager.isLogin())
        // The retry must move loginSuccessLD from false to true. Waiting for true specifically
        // keeps the loop from stopping at the false left by the first attempt.
        vm.checkGovernmentID("S1234567D")
        waitFor { vm.loginSuccessLD.value == true }

        assertEquals(true, vm.loginSuccessLD.value)
        assertTrue(dataManager.isLogin())
        // Patient id 1 and the first name Pat come from the server's answer for the accepted id.
        // They show the profile was stored both in UserPrefs and in DataManager's IAM info.
        assertEquals(1, userPrefs.getPatientId())
        assertEquals("Pat", dataManager.myIamInfo.value?.firstName)
    }
}
