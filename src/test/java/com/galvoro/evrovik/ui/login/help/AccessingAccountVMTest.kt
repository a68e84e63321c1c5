/*
 * Drives AccessingAccountVM against a running StandInServer through ApiGenerator and a
 * PatientIamService. It then asks the server which emails it was asked to send a magic link to.
 * One test checks that a malformed email fails validation and leaves that list empty. The other
 * checks that a valid email passes, fires checkMsgLD exactly once and leaves only that email on
 * the server. JUnit builds a fresh instance per test, so each test starts its own server in a
 * field initializer, and the @After method stops it.
 */
package com.galvoro.evrovik.ui.login.help

import android.os.Looper
import android.provider.Settings
import com.evrovik.validation.typechecker.TypeCheckerFactory
import com.galvoro.core.data.PreConfigApi
import com.galvoro.core.data.remote.ApiGenerator
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.PatientIamService
import com.galvoro.evrovik.injection.module.APIRequireParams
import com.galvoro.logger.mLogger
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.Request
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

/** A patient who lost her phone asks for an email magic link (POST auth/magiclink) on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccessingAccountVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StandInServer().start()

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block runs after
     * app and server but before pref, service and vm. It must stay above them for the logger and
     * ANDROID_ID to be set when those objects are built.
     */
    init {
        mLogger = NOPLogger.NOP_LOGGER
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private val pref = EvroVikPreference(app)
    /**
     * A dynamic proxy whose handler answers every call with null, so JwtAuthenticator can be built
     * without a token source.
     */
    private val absentDelegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(JwtAuthenticator.Delegation::class.java)) { _, _, _ -> null }
        as JwtAuthenticator.Delegation
    private val service = ApiGenerator(APIRequireParams(app, UserPrefs(app), JwtAuthenticator(absentDelegate), PreConfigApi { }), OkHttpClient.Builder())
        .createInternalAuthenService(pref.iamDomain, PatientIamService::class.java)
    private val vm = AccessingAccountVM(SchedulersFacade(), app, service, TypeCheckerFactory())

    /** The emails of the magic-link requests the backend received. */
    private fun requested(): List<String> {
        // Uses a bare OkHttpClient with none of the app's interceptors to GET the path the VM
        // posts to. The !! on the body fails the test if the response has none.
        val answer = OkHttpClient().newCall(Request.Builder().url(pref.iamDomain + "auth/magiclink").build()).execute().body!!.string()
        return JsonParser.parseString(answer).asJsonObject["data"].asJsonArray.map { it.asJsonObject["email"].asString }
    }

    @After
    fun stop() = server.stop()

    @Test
    fun invalidEmailIsRefusedWithoutRequest() {
        vm.checkEmail("not-an-email")
        assertFalse(vm.emailCheckLD.value!!.isValid)
        // The pause gives any asynchronous request time to reach the server. Without it, an empty
        // list could only mean the request had not arrived yet.
        Thread.sleep(200)
        assertTrue(requested().isEmpty())
    }

    @Test
    fun validEmailRequestsMagicLinkAndOpensTheSentPage() {
        var opened = 0
        // Counting every emission lets the test require exactly one opening, not merely at least
        // one.
        vm.checkMsgLD.observeForever { opened++ }
        vm.checkEmail("pat.lim@example.com")
        assertTrue(vm.emailCheckLD.value!!.isValid)
        val end = System.currentTimeMillis() + 5000
        // Robolectric queues main-looper work until the test idles it, so the loop keeps idling to
        // deliver the LiveData post from the network result. It stops at the first emission or
        // after 5 real seconds, and the assertEquals below reports the count either way.
        while (opened == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(1, opened)
        assertEquals(listOf("pat.lim@example.com"), requested())
    }
}
