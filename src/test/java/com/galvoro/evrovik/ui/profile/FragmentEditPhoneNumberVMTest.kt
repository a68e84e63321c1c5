/*
 * Drives FragmentEditPhoneNumberVM against interface proxies that answer by method name. It checks
 * that an OTP request for a new number sends the second fetched country's code with the number,
 * and that a verification tuple is then published. The view model is expected to pick a default
 * country code by itself after construction. The test waits for that before it rejects a
 * five-digit number and asks for an SMS challenge. Each request body the proxy receives is
 * recorded in sent, so the assertions cover both what went out and what came back.
 */
package com.galvoro.evrovik.ui.profile

import android.os.Looper
import com.evrovik.api.service.IamService
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.iam.auth.body.PhoneExtra
import com.evrovik.entities.iam.auth.body.RequestOTPBodyV2
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.evrovik.entities.iam.auth.response.RequestOTPResponse
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.EvroVikSharedPrefs
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FragmentEditPhoneNumberVMTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Collects the first argument of each requestOTP call, in call order; exactly one is expected.
     */
    private val sent = mutableListOf<Any?>()

    /**
     * Builds a java.lang.reflect.Proxy for interface T that passes each call's method name and
     * arguments to answer; with the default lambda, every method returns null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    init {
        // Installs slf4j's no-op logger as the global mLogger before any view model is built in
        // this instance.
        mLogger = NOPLogger.NOP_LOGGER
    }

    /**
     * Idles the Robolectric main looper in 100 ms steps, sleeping 10 ms between steps so
     * background work can post results. It stops when done returns true or after about 5 seconds,
     * and returns silently on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
    }

    @Test
    fun newNumberGetsAnOtpChallengeWithTheSingaporeCodePreselected() {
        // getCountries answers with +84 first and +65 second, and the OTP body is expected to
        // carry +65, so the default is not simply the first entry.
        val iam = fake<IamService> { name, a ->
            when (name) {
                "getCountries" -> ObjectList(listOf(ApptCountry(id = 1, phoneCountryCode = "+84"), ApptCountry(id = 2, phoneCountryCode = "+65")))
                "requestOTP" -> { sent += a!![0]; ObjectItem<RequestOTPResponse>().apply { data = RequestOTPResponse("ch1", null, 1) } }
                else -> null
            }
        }
        // Only iam answers anything; every other service slot is a null-returning proxy, and the
        // preference stores are real ones over the Robolectric application.
        val dataManager = DataManager(fake(), EvroVikSharedPrefs(app), fake(), fake(), fake(), UserPrefs(app), fake(), iam, fake(),
            EvroVikPreference(app), fake(), fake())
        val vm = FragmentEditPhoneNumberVM(SchedulersFacade(), app, iam, dataManager)
        idleUntil { vm.phoneCountryCodeLD.value != null }

        // A five-digit number is expected to fail validation.
        assertFalse(vm.validatePhoneNumber("12345"))
        vm.requestOTP(OtpMethod.SMS, "91234567")
        idleUntil { vm.verifyLD.value != null }

        // The request must carry the SMS method's code and a PhoneExtra holding the preselected
        // code and the number typed.
        assertEquals(listOf<Any?>(RequestOTPBodyV2(OtpMethod.SMS.code, PhoneExtra("+65", "91234567"))), sent)
        val verify = vm.verifyLD.value!!
        // The four tuple fields are expected to be the code, the number, the method and the
        // challenge id the proxy returned.
        assertEquals(listOf("+65", "91234567", OtpMethod.SMS, "ch1"), listOf(verify.t1, verify.t2, verify.t3, verify.t4))
    }
}
