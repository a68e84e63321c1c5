/*
 * Connects EvroVikFcmListener to a real EvroVikFcmHelper whose DataManager, IamService,
 * NewTeleConsultService and NotificationService talk to a StandInServer, with unused dependencies
 * replaced by null-returning proxies. The test delivers one token while signed out and expects it
 * to be stored only locally. It then signs in by OTP, sets the login flag through DataManager and
 * delivers a second token. That token should reach both the notification service's devices list
 * and the consult service's register-token records, which the test reads back over plain HTTP.
 */
package com.galvoro.evrovik.fcm

import android.os.Looper
import android.provider.Settings
import com.evrovik.api.extensions.toConverters
import com.evrovik.api.service.IamService
import com.evrovik.api.service.NotificationService
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.json.jsonFormat
import com.galvoro.logger.mLogger
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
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

/** FCM hands the app a push token; once the patient is signed in it is registered with the notification and consult services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EvroVikFcmListenerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start()

    /**
     * A proxy for any interface whose every method returns null, used for dependencies this test
     * never calls.
     */
    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The values of one field in the records the backend received at a url. */
    private fun received(url: String, field: String) =
        JsonParser.parseString(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.string())
            .asJsonObject["data"].asJsonArray.map { it.asJsonObject[field].asString }

    @After
    fun stop() = server.stop()

    @Test
    fun aTokenIsKeptWhileSignedOutAndRegisteredWithBothServicesWhenSignedIn() {
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val pref = EvroVikPreference(app)
        val userPrefs = UserPrefs(app)
        // JwtAuthenticator gets a null-returning delegation, as in the other service tests.
        val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
        val iam = api.createInternalAuthenService(pref.iamDomain, IamService::class.java)
        val dataManager = DataManager(api.createInternalAuthenService(pref.iamDomain, PatientIamService::class.java), EvroVikSharedPrefs(app),
            absent(), absent(), absent(), userPrefs, absent(), iam, absent(), pref, absent(), absent())
        val listener = EvroVikFcmListener().apply {
            // The helper runs on a Dispatchers.IO scope, so registration happens off the test
            // thread. The test therefore waits by sleeping and then by polling.
            evroVikFcmHelper = EvroVikFcmHelper(dataManager, api.createInternalAuthenService(pref.newConsultDomain, NewTeleConsultService::class.java),
                userPrefs, api.createInternalAuthenService(pref.notiDomain, NotificationService::class.java, jsonFormat.toConverters()),
                CoroutineScope(Dispatchers.IO))
        }
        // Both urls are the server paths whose received records the assertions read back.
        val devices = pref.notiDomain + "devices"
        val consultTokens = pref.newConsultDomain + "notification/register-token"

        // While signed out, the token is only saved as the last FCM token; the devices list stays
        // empty.
        listener.onNewToken("token-1")
        Thread.sleep(300)
        assertEquals("token-1", userPrefs.getLastFcmToken())
        assertEquals(emptyList<String>(), received(devices, "token"))

        // Same OTP sign-in as in the logout test; the stored tokens give the registration calls
        // that follow a session.
        runBlocking(Dispatchers.IO) {
            val challenge = iam.requestOtpSms(RequestOTPBody(1, "+65", "91234567", null, 1)).data
            val token = iam.verifyPhone(VerifyOTPBody(challenge.challengerId, StandInServer.FIXED_OTP, challenge.registrationId)).data.token!!
            userPrefs.setAccessToken(token.accessToken!!)
            userPrefs.setRefreshToken(token.refreshToken!!)
        }
        // The login flag is set through the same DataManager the helper holds, so the helper sees
        // the user as signed in.
        dataManager.setLogin(true)
        listener.onNewToken("token-2")
        // Polls for up to 10 seconds until the consult registration arrives, idling the main
        // looper each round in case work was posted there.
        val end = System.currentTimeMillis() + 10000
        while (received(consultTokens, "device_token").isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        // Only token-2 was registered. token-1, which arrived while signed out, was never sent,
        // and the device entry is typed "fcm".
        assertEquals(listOf("token-2"), received(devices, "token"))
        assertEquals(listOf("fcm"), received(devices, "token_type"))
        assertEquals(listOf("token-2"), received(consultTokens, "device_token"))
    }
}
