/*
 * Runs a full logout against a StandInServer that each test instance starts and the @After method
 * stops. The test signs in by OTP through the real IamService client and stores the returned
 * tokens in UserPrefs. It then calls AppLogoutUseCase.logout and checks three results: the local
 * session is cleared, the pubsub client is destroyed, and the old refresh token is refused by the
 * server.
 */
package com.galvoro.evrovik.data

import android.provider.Settings
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.auth.body.RefreshAccessTokenRequest
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.evrovik.manasocial.di.SocialPrefImpl
import com.evrovik.pref.AppPreference
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.PubnubPref
import com.galvoro.chatv2.pubsub.PubsubListenerManager
import com.galvoro.chatv2.pubsub.TaskInput
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.evrovik.NoCrashReports
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.local.room.AppDB
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.evrovik.ui.home.homenew.SuspiciousChecker
import com.galvoro.logger.mLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.lang.reflect.Proxy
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
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger
import standin.backend.StandInServer

/** Logging out revokes the session on the backend and clears the signed-in user from the device. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, shadows = [NoCrashReports::class],
    instrumentedPackages = ["com.google.firebase.crashlytics"])
class AppLogoutUseCaseTest {
    /**
     * Robolectric application context used by the preferences, the Room database and the Firebase
     * setup below.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started during construction, before the test method runs, so the IAM domain from
     * EvroVikPreference already answers the first request.
     */
    private val server = StandInServer().start()

    @After
    fun stop() = server.stop()

    @Test
    fun logoutRevokesTheRefreshTokenAndClearsTheSession() = runBlocking(Dispatchers.IO) {
        // Set before anything else so that any logging in the calls below goes to a no-op logger.
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Existing FirebaseApp instances are deleted first so initializeApp can register the
        // default app again instead of failing on a duplicate name.
        FirebaseApp.getApps(app).forEach { it.delete() }
        FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("p").setApiKey("k").build())
        val userPrefs = UserPrefs(app)
        // A dynamic proxy whose every method returns null, so JwtAuthenticator can be built
        // without a working delegate.
        val absent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JwtAuthenticator.Delegation::class.java)) { _, _, _ -> null }
        val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent as JwtAuthenticator.Delegation), PreConfigApi { }),
            OkHttpClient.Builder())
        val iam = api.createInternalAuthenService(EvroVikPreference(app).iamDomain, IamService::class.java)
        // Sign-in takes two steps: request an SMS challenge, then verify it with
        // StandInServer.FIXED_OTP and take the token pair from the response.
        val challenge = iam.requestOtpSms(RequestOTPBody(1, "+65", "91234567", null, 1)).data
        val token = iam.verifyPhone(VerifyOTPBody(challenge.challengerId, StandInServer.FIXED_OTP, challenge.registrationId)).data.token!!
        // The tokens and the login flag give logout a signed-in session to clear. The refresh
        // token also stays in token for the final server check.
        userPrefs.setAccessToken(token.accessToken!!)
        userPrefs.setRefreshToken(token.refreshToken!!)
        userPrefs.setLogin(true)
        // IPubsubClient that only records whether destroy was called; every other member does
        // nothing.
        val pubsub = object : IPubsubClient {
            var destroyed = false
            override var hasInit = true
            override val listenerManager = PubsubListenerManager()
            override fun destroy() { destroyed = true }
            override fun init(input: TaskInput.Init) {}
            override fun setToken(token: String) {}
            override fun subscribeChannel(channel: String) {}
            override fun subscribeChannelGroup(channelGroup: String, withPresence: Boolean) {}
            override suspend fun publishMessages(channel: String?, message: Any) {}
        }

        // The real preferences, Room database and IamService are passed in, so the revoke request
        // reaches the server rather than a fake.
        AppLogoutUseCase(userPrefs, SocialPrefImpl(AppPreference(app, "manasocial")), pubsub, AppDB.getInstance(app), app, iam,
            SuspiciousChecker(), PubnubPref(AppPreference(app, "pubnub"))).logout()

        assertEquals(false, userPrefs.isLogin)
        // After logout the stored refresh token reads as the empty string, not null.
        assertEquals("", userPrefs.refreshToken)
        assertTrue(pubsub.destroyed)
        // Reusing the pre-logout refresh token must fail, which shows the server revoked it and
        // the app did not only forget it locally. runCatching turns the failing call into a
        // Result.
        val refresh = runCatching { iam.refreshJWT(RefreshAccessTokenRequest(token.refreshToken)) }
        assertTrue(refresh.isFailure)
    }
}
