package com.galvoro.evrovik

import android.os.Looper
import android.provider.Settings
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.evrovik.entities.iam.patient.IamPatient
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.logger.mLogger
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import java.time.Duration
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
 * What the job tests share: the backend stand-in, the app's services built as ApplicationModule builds them, the
 * seeded patient (id 1) signed in with the fixed OTP, a wait on the main looper and a look at what the server keeps.
 */
class StandInSession(signIn: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    val server = StandInServer().start()
    val pref: EvroVikPreference
    val userPrefs: UserPrefs
    val api: ApiGenerator

    init {
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        pref = EvroVikPreference(app)
        userPrefs = UserPrefs(app)
        api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
        if (signIn) runBlocking(Dispatchers.IO) {
            val iam = service<IamService>(pref.iamDomain)
            val challenge = iam.requestOtpSms(RequestOTPBody(1, "+65", "91234567", null, 1)).data
            val token = iam.verifyPhone(VerifyOTPBody(challenge.challengerId, StandInServer.FIXED_OTP, challenge.registrationId)).data.token!!
            userPrefs.setAccessToken(token.accessToken!!)
            userPrefs.setRefreshToken(token.refreshToken!!)
            userPrefs.saveIamPatient(IamPatient(id = 1, userId = 1, firstName = "Pat"))
            userPrefs.setPatientId(1)
        }
    }

    inline fun <reified T> service(domain: String): T = api.createInternalAuthenService(domain, T::class.java)

    /** The `data` the stand-in answers at a path (service folder included), as the app would read it. */
    fun data(path: String): JsonElement {
        val answer = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + path).build()).execute().body!!.string()
        return JsonParser.parseString(answer).asJsonObject["data"]
    }

    /** Puts what the backend holds before the app asks: POST adds a record to a collection, PUT sets a document. */
    fun send(method: String, path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + path)
            .method(method, json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    fun waitFor(millis: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
    }

    fun stop() = server.stop()

    companion object {
        /** A collaborator the job doesn't reach: every call answers null. */
        inline fun <reified T> absent(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
    }
}
