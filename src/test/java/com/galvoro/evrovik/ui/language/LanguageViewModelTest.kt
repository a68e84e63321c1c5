/*
 * Checks that LanguageViewModel sends a confirmed language to the server, keeps it locally and
 * announces it. StandInServer starts with the test instance. The test signs in over IAM OTP and
 * stores both tokens. It then builds a DataManager from PatientIamService, IamService and the
 * stores, with the rest answering null. After updateLanguage, it idles the main Looper until
 * eventUpdateLanguage is set and reads the language back locally and from the server.
 */
package com.galvoro.evrovik.ui.language

import android.os.Looper
import android.provider.Settings
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.body.VerifyOTPBody
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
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

/** The signed-in patient changes the app's language; it is saved on the backend stand-in (users/me/preferences) and here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start()

    /**
     * An interface object whose every method returns null; primitive-returning methods would throw
     * NullPointerException.
     */
    private inline fun <reified T> absent(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun stop() = server.stop()

    @Test
    fun confirmedLanguageIsSentToServerSavedAndAnnounced() {
        // Set inside the test, before any app object is built.
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val pref = EvroVikPreference(app)
        val userPrefs = UserPrefs(app)
        val api = ApiGenerator(APIRequireParams(app, userPrefs, JwtAuthenticator(absent()), PreConfigApi { }), OkHttpClient.Builder())
        val iam = api.createInternalAuthenService(pref.iamDomain, IamService::class.java)
        // Both tokens are stored, not only the access token, before DataManager and the view model
        // exist.
        runBlocking(Dispatchers.IO) {
            val challenge = iam.requestOtpSms(RequestOTPBody(1, "+65", "91234567", null, 1)).data
            val token = iam.verifyPhone(VerifyOTPBody(challenge.challengerId, StandInServer.FIXED_OTP, challenge.registrationId)).data.token!!
            userPrefs.setAccessToken(token.accessToken!!)
            userPrefs.setRefreshToken(token.refreshToken!!)
        }
        // PatientIamService and IamService share the IAM domain; the seven other arguments answer
        // null.
        val dataManager = DataManager(api.createInternalAuthenService(pref.iamDomain, PatientIamService::class.java), EvroVikSharedPrefs(app),
            absent(), absent(), absent(), userPrefs, absent(), iam, absent(), pref, absent(), absent())
        val vm = LanguageViewModel(SchedulersFacade(), app, pref, dataManager, absent())

        vm.updateLanguage("zh-HK")
        val end = System.currentTimeMillis() + 5000
        // idle() runs only tasks already due. Each pass also sleeps 10 ms, until the event arrives
        // or five seconds pass.
        while (vm.eventUpdateLanguage.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(true, vm.eventUpdateLanguage.value)
        // getLanguage reads the choice kept on this device.
        assertEquals("zh-HK", vm.getLanguage())
        // The next session reads it back from the server.
        assertEquals("zh-HK", runBlocking(Dispatchers.IO) { dataManager.getLanguage() })
    }
}
