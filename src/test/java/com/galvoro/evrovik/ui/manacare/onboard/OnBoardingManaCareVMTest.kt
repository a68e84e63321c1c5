/*
 * Checks OnBoardingManaCareVM.joinCompany: the code from the text field is sent trimmed to
 * ManaCareService.joinACompany, and the returned company is kept, while a thrown error sets
 * errorCode and leaves joinCompany null. The service helper builds a reflection proxy that answers
 * only joinACompany, records its request in sent and returns or throws whatever the test's answer
 * does. waitFor steps the main looper until the given state appears.
 */
package com.galvoro.evrovik.ui.manacare.onboard

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.manacare.JoinACompany
import com.evrovik.entities.manacare.JoinCompanyRp
import com.evrovik.entities.manacare.MncCompany
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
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
class OnBoardingManaCareVMTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by the proxy; JUnit makes a new instance for each test, so it starts empty every
     * time.
     */
    private val sent = mutableListOf<Any?>()

    init {
        mLogger = NOPLogger.NOP_LOGGER
    }

    /**
     * Any method other than joinACompany fails the check.
     */
    private fun service(answer: () -> Any?) =
        Proxy.newProxyInstance(ManaCareService::class.java.classLoader, arrayOf(ManaCareService::class.java)) { _, m, a ->
            check(m.name == "joinACompany")
            sent += a!![0]
            answer()
        } as ManaCareService

    /**
     * Steps the main looper 100 ms at a time for up to 5 s; it returns quietly on timeout, leaving
     * the assertions to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
    }

    @Test
    fun joiningWithAnInvitationCodeSendsTheTrimmedCodeAndKeepsTheCompany() {
        val vm = OnBoardingManaCareVM(app, service {
            ObjectItem<JoinCompanyRp>().apply { data = JoinCompanyRp("AB12", MncCompany(name = "Acme"), null, null, null, "pending") }
        })
        // Spaces on both sides; the sent body must hold exactly "AB12".
        vm.code.value = TextFieldValue("  AB12 ")
        vm.joinCompany()
        waitFor { vm.joinCompany.value != null }

        assertEquals(listOf(JoinACompany("AB12")), sent)
        // The company name is taken from the MncCompany in the response.
        assertEquals("Acme", vm.joinCompany.value?.companyName)
    }

    @Test
    fun aRefusedCodeIsShownAsAnError() {
        // The service throws instead of answering, which the view model must turn into an error
        // state.
        val vm = OnBoardingManaCareVM(app, service { throw IllegalStateException("unknown code") })
        vm.code.value = TextFieldValue("ZZ")
        vm.joinCompany()
        // Because waitFor also returns on timeout, the flag is asserted again below.
        waitFor { vm.errorCode.value }

        assertTrue(vm.errorCode.value)
        assertEquals(null, vm.joinCompany.value)
    }
}
