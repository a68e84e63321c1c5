package com.galvoro.evrovik

import android.app.Application
import android.os.Looper
import android.provider.Settings
import com.evrovik.api.service.IamService
import com.evrovik.api.service.NotificationService
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.evrovik.entities.iam.patient.CreateAccountPatient
import com.evrovik.entities.iam.patient.IamPatient
import com.evrovik.pref.AppPreference
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.PubnubPref
import com.galvoro.chatv2.pubsub.PubsubListenerManager
import com.galvoro.chatv2.pubsub.TaskInput
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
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
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.slf4j.helpers.NOPLogger
import standin.backend.StandInServer

/**
 * What the job tests share: the backend stand-in with the seeded patient (id 1) signed in by phone and the fixed OTP
 * (unless [signIn] is false; [signIn] signs another phone in), the app's services made against it as ApplicationModule
 * makes them, a wait on the main looper and a look at what the server keeps. Tests call [stop] in their @After.
 */
class StandInSession(signIn: Boolean = true) {
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    val pref = EvroVikPreference(app)
    val userPrefs = UserPrefs(app)
    val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
    val iam: IamService = service(pref.iamDomain)
    val patientIam: PatientIamService = service(pref.iamDomain)
    val newConsult: NewTeleConsultService = service(pref.newConsultDomain)
    val teleConsult: TeleConsultService = service(pref.newConsultDomain)
    var patientId = 1
        private set
    val dataManager by lazy {
        DataManager(patientIam, EvroVikSharedPrefs(app), absent(), service(pref.maNaPayServiceDomain), absent(), userPrefs,
            service(pref.appointmentDomain), iam,
            absent(), pref, absent(), absent())
    }

    /** The app's user-info use case; its PubNub part is never reached in these tests. */
    val userInfo by lazy {
        UserInfoUseCases(patientIam, newConsult, userPrefs, EvroVikFcmHelper(dataManager, newConsult, userPrefs,
            service<NotificationService>(pref.notiDomain), CoroutineScope(Dispatchers.IO)), app, dataManager, absent(),
            PubnubPref(AppPreference(app, "pubnub")))
    }

    /** Realtime chat is PubNub's, not the backend's: a client that counts as started and sends nothing anywhere. */
    val published = mutableListOf<Pair<String?, Any>>()
    val pubsub = object : IPubsubClient {
        override var hasInit = true
        override val listenerManager = PubsubListenerManager()
        override fun destroy() {}
        override fun init(input: TaskInput.Init) {}
        override fun setToken(token: String) {}
        override fun subscribeChannel(channel: String) {}
        override fun subscribeChannelGroup(channelGroup: String, withPresence: Boolean) {}
        override suspend fun publishMessages(channel: String?, message: Any) {
            synchronized(published) { published += channel to message }
        }
    }

    val server = StandInServer().start()

    init {
        if (signIn) {
            runCatching { signIn("91234567") }.onFailure { server.stop(); throw it }
            userPrefs.saveIamPatient(IamPatient(id = 1, userId = 1, firstName = "Pat"))
        }
    }

    /** Signs [phone] in with the fixed OTP (a phone the backend hasn't seen is registered as a new patient first) and keeps its tokens, id and signed-in flag, as InputOTPVM does. */
    fun signIn(phone: String) {
        patientId = runBlocking(Dispatchers.IO) {
            val challenge = iam.requestOtpSms(RequestOTPBody(1, "+65", phone, null, 1)).data
            val verified = iam.verifyPhone(VerifyOTPBody(challenge.challengerId, StandInServer.FIXED_OTP, challenge.registrationId)).data
            // A phone no patient has is registered first, as CreateAccountVM does.
            val signedIn = verified.registration?.let { r ->
                patientIam.createAccountPatient(pref.iamDomain + "patients/register", CreateAccountPatient("New", "Patient",
                    r.phoneNumber, r.phoneCountryCode, null, r.id, r.key, null, null, null))!!.data!!
            }
            userPrefs.setAccessToken((signedIn?.token ?: verified.token)!!.accessToken!!)
            userPrefs.setRefreshToken((signedIn?.token ?: verified.token)!!.refreshToken!!)
            (signedIn?.user ?: verified.user)!!.accountId!!
        }
        userPrefs.setPatientId(patientId)
        userPrefs.setLogin(true)
    }

    /** The consult profile the app keeps after sign-in: the chats send as its user uuid. */
    fun keepConsultProfile() = userPrefs.setPatientProfile(runBlocking(Dispatchers.IO) { newConsult.getPatientProfile(patientId) }.data)

    inline fun <reified S> service(domain: String): S = api.createInternalAuthenService(domain, S::class.java)

    /** Stores data on the stand-in as the backend's own records would be (PUT a document, POST records), or reads what it holds. */
    fun send(method: String, path: String, json: String? = null): String = runBlocking(Dispatchers.IO) {
        val request = Request.Builder().url(server.baseUrl + path)
            .apply { if (userPrefs.accessToken.isNotEmpty()) header("Authorization", "Bearer ${userPrefs.accessToken}") }
            .method(method, json?.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    }

    /** The `data` the stand-in answers at a path (service folder included), as the app would read it. */
    fun data(path: String): JsonElement = JsonParser.parseString(send("GET", path)).asJsonObject["data"]

    fun waitFor(millis: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
    }

    fun <T> await(read: () -> T?): T? {
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            read()?.let { return it }
            Thread.sleep(10)
        }
        return read()
    }

    fun stop() = server.stop()

    companion object {
        /** A collaborator the job doesn't reach: every call answers null. */
        inline fun <reified T> absent(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    }
}
