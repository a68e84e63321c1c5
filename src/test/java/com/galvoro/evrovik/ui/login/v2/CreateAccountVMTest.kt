/*
 * Runs CreateAccountVM end to end against StandInServer, over a hand-built graph of ApiGenerator
 * services, DataManager and UserInfoUseCases. First it gets a registration by requesting an SMS
 * OTP and verifying the phone on IamService, and hands it to the VM as RegisterAccInput. The test
 * then waits for the country list and submits lowercase names with an email. It checks that
 * registration completes and the session is logged in. It also checks that the profile read back
 * from the server has capitalised names, the email, the verified phone number and the id kept in
 * UserPrefs.
 */
package com.galvoro.evrovik.ui.login.v2

import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import com.evrovik.api.service.IamService
import com.evrovik.api.service.ManaCareService
import com.evrovik.api.service.NotificationService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.evrovik.pref.AppPreference
import com.evrovik.validation.typechecker.TypeCheckerFactory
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
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.data.source.UserInfoUseCases
import com.galvoro.evrovik.fcm.EvroVikFcmHelper
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.logger.mLogger
import com.galvoro.viewmodel.di.ViewModelArgs
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.slf4j.helpers.NOPLogger
import standin.backend.StandInServer

/** A new phone's registration sends the entered fields to patients/register and signs the new patient in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [NoCrashReports::class],
    instrumentedPackages = ["com.google.firebase.crashlytics"])
class CreateAccountVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start()

    /**
     * A null-answering dynamic proxy of interface T, used for every constructor argument this flow
     * does not touch.
     */
    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Polls with a 10 s real-time cap, advancing the main looper 50 ms per round so that posted
     * LiveData values and delayed main-thread work can run. On timeout it just returns, and the
     * next assertion fails.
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
    fun theEnteredNameAndEmailBecomeANewSignedInPatient() {
        // The logger, ANDROID_ID and FirebaseApp are set up before any service or VM exists.
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Removes any FirebaseApp from an earlier test, so initializing the default app again does
        // not throw.
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
        val pref = EvroVikPreference(app)
        val userPrefs = UserPrefs(app)
        val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
        val iam = api.createInternalAuthenService(pref.iamDomain, IamService::class.java)
        val patientIam = api.createInternalAuthenService(pref.iamDomain, PatientIamService::class.java)
        val consult = api.createInternalAuthenService(pref.newConsultDomain, NewTeleConsultService::class.java)
        // Only patientIam, shared prefs, userPrefs, iam and pref are real. The other DataManager
        // arguments answer null to every call.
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
        // Seeds UserPrefs with an FCM token before UserInfoUseCases and the VM are built.
        userPrefs.setLastFcmToken("fcm-token")
        val userInfo = UserInfoUseCases(patientIam, consult, userPrefs,
            EvroVikFcmHelper(dataManager, consult, userPrefs, api.createInternalAuthenService(pref.notiDomain, NotificationService::class.java),
                CoroutineScope(Dispatchers.IO)),
            app, dataManager,
            AppPubnubUseCase(pubnubPref, AppPubnubConfigUseCase(api.createInternalAuthenService(pref.newConsultDomain, TeleConsultService::class.java), pubnubPref), pubsub),
            pubnubPref)
        // Besides the shared graph, the VM gets PromotionsService and ManaCareService on their own
        // domains. Its ViewModelArgs wrap an empty SavedStateHandle and Bundle, so it starts with
        // no saved arguments.
        val vm = CreateAccountVM(SchedulersFacade(), app, patientIam, dataManager, userPrefs, userInfo, pref, absent(), TypeCheckerFactory(),
            api.createInternalAuthenService(pref.promotionDomain, PromotionsService::class.java),
            api.createInternalAuthenService(pref.manaCareDomain, ManaCareService::class.java), ViewModelArgs(SavedStateHandle(), Bundle()))

        // InputOTP hands on the unregistered phone's registration.
        vm.regInput = RegisterAccInput(runBlocking(Dispatchers.IO) {
            // The challenge returned for +65 87654321 supplies the challengerId and registrationId
            // that verifyPhone needs.
            val challenge = iam.requestOtpSms(RequestOTPBody(1, "+65", "87654321", null, 1)).data
            // Verifying with StandInServer.FIXED_OTP yields the phone's registration. runBlocking
            // runs both suspend calls on an IO thread and holds the test until the registration is
            // returned.
            iam.verifyPhone(VerifyOTPBody(challenge.challengerId, StandInServer.FIXED_OTP, challenge.registrationId)).data.registration
        })
        // The country codes must arrive before tryContinue, and the test expects SG for this
        // registration.
        waitFor { vm.countriesCodeLD.value != null }
        assertEquals("SG", vm.countriesCodeLD.value?.iso)
        // The names go in lowercase, while the profile check below expects Anna and Tan, so
        // registration must capitalise them. The last three arguments are null, an empty string
        // and null.
        vm.tryContinue("anna", "tan", "anna.tan@example.com", null, "", null)
        // waitFor accepts any non-null value, so the assertion below is what requires success
        // rather than a false result.
        waitFor { vm.registrationDoneLD.value != null }

        assertEquals(true, vm.registrationDoneLD.value)
        assertTrue(dataManager.isLogin())
        // The profile is fetched from the server, not from local state, so the assertions show
        // what registration actually stored there.
        val patient = runBlocking(Dispatchers.IO) { patientIam.userProfile().data }
        assertEquals(listOf("Anna", "Tan", "anna.tan@example.com", "87654321"),
            listOf(patient.firstName, patient.lastName, patient.email, patient.phoneNumber))
        // The id kept locally must equal the server's id for the new patient.
        assertEquals(patient.id, userPrefs.getPatientId())
    }
}
