/*
 * Checks that confirming a clinic payment pays it through the service and leaves the view model
 * showing it as paid, with the cap taken from the scheme item. The view model gets a proxied
 * ManaCareService that records the paid id and answers with a paid payment parsed by Gson. The
 * test then pumps the main looper until the loading state reaches SUCCESS, and reads the state
 * flows after that.
 */
package com.galvoro.evrovik.ui.manacare.payment_details

import android.os.Looper
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.manacare.MNCClinicPayment
import com.evrovik.entities.manacare.MNCClinicPaymentStatus
import com.galvoro.compose.common.PlayState
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.logger.mLogger
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.math.BigDecimal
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
class MNCClinicPaymentDetailsVMTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // The global logger is set before any view model is built, so logging during construction
        // or loading goes to the no-op logger.
        mLogger = NOPLogger.NOP_LOGGER
    }

    @Test
    fun confirmingPaysTheBillAndShowsItPaidWithTheSchemeItemCap() {
        val paid = mutableListOf<Any?>()
        // A dynamic proxy answers every ManaCareService call through this lambda. Any method other
        // than payClinicPayment fails the check. The first argument, the payment id, is recorded,
        // and every call gets back a paid payment whose item cap is 30 and whose employee's scheme
        // cap is 90.
        val service = Proxy.newProxyInstance(ManaCareService::class.java.classLoader, arrayOf(ManaCareService::class.java)) { _, m, a ->
            check(m.name == "payClinicPayment")
            paid += a!![0]
            ObjectItem<MNCClinicPayment>().apply {
                data = Gson().fromJson("""{"id":"p1","status":"paid","benefit_scheme_item":{"cap":"30"},"employee":{"benefit_scheme":{"cap":"90"}}}""", MNCClinicPayment::class.java)
            }
        } as ManaCareService
        val vm = MNCClinicPaymentDetailsVM(app, UserPrefs(app), service)
        vm.clinicPaymentId = "p1"

        vm.clickConfirmPayment()
        // Polls for at most five seconds. Each pass idles the Robolectric main looper for 100 ms
        // of clock time and sleeps 10 ms of real time, so work posted from background threads can
        // land.
        val end = System.currentTimeMillis() + 5000
        while (vm.loadingPaymentState.value != PlayState.SUCCESS && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }

        assertEquals(listOf("p1"), paid)
        assertTrue(vm.showPaymentSuccessSF.value)
        assertEquals(MNCClinicPaymentStatus.PAID, vm.paymentStatusSF.value)
        // Both caps are in the answer; the expected 30 shows that the benefit scheme item's cap is
        // picked, not the employee scheme's 90.
        assertEquals(BigDecimal("30"), vm.capLimitationSF.value)
    }
}
