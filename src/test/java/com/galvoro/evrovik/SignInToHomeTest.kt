/*
 * Signs a patient in through the app's own login and OTP view models against a local
 * StandInServer, then checks what the home view model lists. The services, DataManager and use
 * cases are built by hand from the same preferences and ApiGenerator, and collaborators the flow
 * doesn't use are filled by null-answering proxies. Each step waits on the main looper until its
 * LiveData holds a value, because the next step reads that value: the OTP screen, for example, is
 * fed the challenge ids that the login step received. The server starts with the test instance and
 * is stopped after it.
 */
package com.galvoro.evrovik

import android.os.Looper
import android.provider.Settings
import co.velvezo.coroutines.MutexJobsImpl
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.api.service.DynamicService
import com.evrovik.api.service.IamService
import com.evrovik.api.service.NotificationService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.home.ItemModelType
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.evrovik.pref.AppPreference
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.PubnubPref
import com.galvoro.chatv2.pubsub.PubsubListenerManager
import com.galvoro.chatv2.pubsub.TaskInput
import com.galvoro.chatv2.usecase.AppPubnubConfigUseCase
import com.galvoro.chatv2.usecase.AppPubnubUseCase
import com.galvoro.core.common.ICounter
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.firebase.FirebaseDataCenter
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.source.UserInfoUseCases
import com.galvoro.evrovik.fcm.EvroVikFcmHelper
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.evrovik.ui.home.homemain.v2.FragmentTabHomeVM
import com.galvoro.evrovik.ui.login.InputOTPInput
import com.galvoro.evrovik.ui.login.InputOTPMode
import com.galvoro.evrovik.ui.login.InputOTPVM
import com.galvoro.evrovik.ui.login.v2.LoginWithPhoneFragmentVM
import com.galvoro.firebase.remoteconfig.FirebaseConfigUseCase
import com.galvoro.logger.TaskMeasure
import com.galvoro.logger.mLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implements
import org.slf4j.helpers.NOPLogger
import standin.backend.StandInServer

/**
 * Crashlytics runs for real (its registrar is in the manifest); in the tests its reports, like every https call,
 * go to surefire's closed proxy and leave nothing. This stays for the tests' configs that name it, and lets every
 * call through.
 */
@Implements(FirebaseCrashlytics::class)
class NoCrashReports

/** The seeded patient signs in with the stand-in backend's OTP (a wrong one is refused) and home lists the seeded doctors and clinics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [NoCrashReports::class],
    instrumentedPackages = ["com.google.firebase.crashlytics"])
class SignInToHomeTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start()

    /**
     * Proxy only implements interfaces, so T must be an interface; every method on the result
     * returns null.
     */
    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Polls for up to 10 seconds and returns quietly on timeout, leaving the assertion or the !!
     * that follows to report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            // Idling the main looper runs the LiveData posts and callbacks queued by background
            // work, and the 10 ms sleep gives the IO threads time to answer.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aPatientsPhoneSignsInWithTheFixedOtpAndHomeShowsSeededDoctorsAndClinics() {
        // Replaces the global logger so that logging during the test writes nothing.
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // FirebaseApp.initializeApp throws if a default app already exists, so any app left by an
        // earlier test is deleted first.
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
        val pref = EvroVikPreference(app)
        val userPrefs = UserPrefs(app)
        // The authenticator's collaborator answers null to every call.
        val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
        val iam = api.createInternalAuthenService(pref.iamDomain, IamService::class.java)
        val patientIam = api.createInternalAuthenService(pref.iamDomain, PatientIamService::class.java)
        val consult = api.createInternalAuthenService(pref.newConsultDomain, NewTeleConsultService::class.java)
        // Only the IAM services and the preferences are real here; the other slots are
        // null-answering proxies.
        val dataManager = DataManager(patientIam, EvroVikSharedPrefs(app), absent(), absent(), absent(), userPrefs, absent(), iam,
            absent(), pref, absent(), absent())

        val login = LoginWithPhoneFragmentVM(SchedulersFacade(), app, pref, dataManager)
        // Login is tried only after the country codes have loaded, since tryToLogin runs after
        // that step.
        waitFor { login.countriesCodeLD.value != null }
        // The number is given without its country code, which is passed as "+65" on the OTP input
        // below.
        login.tryToLogin("91234567")
        // verifyLD is set once the server answers the OTP request, and the OTP step reads it
        // below.
        waitFor { login.verifyLD.value != null }

        // Realtime chat is PubNub's, not the backend's: its client counts as started.
        val pubnubPref = PubnubPref(AppPreference(app, "pubnub"))
        // Every call is a no-op, and hasInit is true so the client counts as already started.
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
        // A last FCM token is saved before EvroVikFcmHelper is built for UserInfoUseCases.
        userPrefs.setLastFcmToken("fcm-token")
        val userInfo = UserInfoUseCases(patientIam, consult, userPrefs,
            EvroVikFcmHelper(dataManager, consult, userPrefs, api.createInternalAuthenService(pref.notiDomain, NotificationService::class.java),
                CoroutineScope(Dispatchers.IO)),
            app, dataManager,
            AppPubnubUseCase(pubnubPref, AppPubnubConfigUseCase(api.createInternalAuthenService(pref.newConsultDomain, TeleConsultService::class.java), pubnubPref), pubsub),
            pubnubPref)
        val otp = InputOTPVM(SchedulersFacade(), app, dataManager, pref, userInfo, iam, userPrefs, absent(), EvroVikSharedPrefs(app), TaskMeasure())
        // Would throw here if the wait above timed out without a response.
        val requested = login.verifyLD.value!!
        // challengerId and registrationId come from the server's answer to the OTP request, so the
        // codes below are checked against that same challenge.
        otp.input = InputOTPInput("+65", requested.t3, OtpMethod.SMS, requested.t2.challengerId, requested.t2.registrationId,
            mode = InputOTPMode.LOGIN)
        // A code other than the server's fixed one has to set wrongOtpLD and leave the user signed
        // out.
        otp.verifyOTP("000000")
        waitFor { otp.wrongOtpLD.value != null }
        assertEquals(false, dataManager.isLogin())
        // The fixed OTP signs the user in. isLogin and the stored IAM info then reflect the phone
        // used at login.
        otp.verifyOTP(StandInServer.FIXED_OTP)
        waitFor { otp.verifyOTPLD.value != null }
        assertTrue(dataManager.isLogin())
        assertEquals("91234567", dataManager.myIamInfo.value?.phoneNumber)

        // runJob returns 0 at once. With Dispatchers.Unconfined, the counter's coroutines start on
        // the calling thread.
        val counter = object : ICounter("t", MutexJobsImpl(), CoroutineScope(Dispatchers.Unconfined), coreErrorHandler) {
            override suspend fun runJob(input: Unit) = 0
        }
        val home = FragmentTabHomeVM(app, api.createInternalAuthenService(pref.iamDomain, DynamicService::class.java),
            FirebaseDataCenter(FirebaseConfigUseCase(), absent(), pref, app, absent()), pref, userPrefs,
            api.createInternalAuthenService(pref.promotionDomain, PromotionsService::class.java), Locale.US, absent(), counter)
        home.fetchDataConfig(false)
        // Gathers, in list order, the item names of every home section of the given type.
        fun names(type: ItemModelType) = home.homeDataSF.value.filter { it.data.type == type }.flatMap { it.data.item }.map { it.name }
        // Waits until both the doctor and the clinic sections have items before comparing them.
        waitFor { names(ItemModelType.TRUSTED_DOCTOR).isNotEmpty() && names(ItemModelType.CLINIC).isNotEmpty() }
        // The expected names and their order are those the server seeds.
        assertEquals(listOf("Dr Alice Tan", "Dr Minh Nguyen", "Dr Sarah Lee"), names(ItemModelType.TRUSTED_DOCTOR))
        assertEquals(listOf("Riverside Family Clinic", "Harbour Medical Centre"), names(ItemModelType.CLINIC))
    }
}
