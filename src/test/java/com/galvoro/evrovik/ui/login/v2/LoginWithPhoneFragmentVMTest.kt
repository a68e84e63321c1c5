/*
 * Tests LoginWithPhoneFragmentVM with no server. IamService is a proxy that answers getCountries
 * with one +65 country and records each requestOtpSms body before returning a fixed challenge. The
 * other proxied DataManager collaborators answer null. One test checks that a malformed number
 * fails validation and records no OTP request. The other checks that a number typed with its 65
 * prefix is split into code +65 and local number 91234567, and that verifyLD carries the challenge
 * and the number as typed.
 */
package com.galvoro.evrovik.ui.login.v2

import android.os.Looper
import com.evrovik.api.service.IamService
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.iam.auth.body.RequestOTPBody
import com.evrovik.entities.iam.auth.response.RequestOTPResponse
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginWithPhoneFragmentVMTest {
    private val app = RuntimeEnvironment.getApplication()
    private val otpRequests = mutableListOf<RequestOTPBody>()

    /**
     * Builds a proxy of T that hands each call's method name and arguments to answer, which
     * answers null by default. crossinline lets the lambda be captured by the invocation handler.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    private val iam = fake<IamService> { name, args ->
        when (name) {
            "getCountries" -> ObjectList(listOf(ApptCountry(id = 1, phoneCountryCode = "+65")))
            "requestOtpSms" -> ObjectItem<RequestOTPResponse>().apply {
                // Records the body so tests can check the request. args is non-null here because
                // requestOtpSms takes a body.
                otpRequests += args!![0] as RequestOTPBody
                data = RequestOTPResponse("challenge-1", "reg-1", 1)
            }
            else -> null
        }
    }
    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    /**
     * Declared after iam and the init block, so both are ready when the VM is constructed.
     */
    private val vm = LoginWithPhoneFragmentVM(
        SchedulersFacade(), app, EvroVikPreference(app),
        DataManager(fake(), EvroVikSharedPrefs(app), fake(), fake(), fake(), UserPrefs(app), fake(), iam, fake(),
            EvroVikPreference(app), fake(), fake())
    )

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun invalidPhoneShowsErrorAndRequestsNoOtp() {
        // phoneValidationLD is read right away, so validation of 12ab must finish within this
        // call. The sleep then gives any stray OTP request time to be recorded.
        vm.tryToLogin("12ab")
        assertFalse(vm.phoneValidationLD.value!!.isValid)
        Thread.sleep(200)
        assertTrue(otpRequests.isEmpty())
    }

    @Test
    fun validSingaporeNumberRequestsSmsOtpWithoutRepeatedCountryCode() {
        // The country list is loaded first, so the +65 entry is known before the typed number is
        // split.
        waitFor { vm.countriesCodeLD.value != null }
        vm.tryToLogin("6591234567")
        waitFor { vm.verifyLD.value != null }
        // single() also fails the test if more than one OTP request was sent.
        assertEquals("+65", otpRequests.single().phoneCountryCode)
        assertEquals("91234567", otpRequests.single().phoneNumber)
        assertEquals("challenge-1", vm.verifyLD.value!!.t2.challengerId)
        // t3 keeps the number exactly as typed, prefix included, while the request body holds only
        // the local part.
        assertEquals("6591234567", vm.verifyLD.value!!.t3)
    }
}
