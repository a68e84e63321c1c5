/*
 * Checks that MNCConfirmCheckoutVM.checkout sends the check-in id and a CheckoutManaCare built
 * from the bill details and the clinic's currency, then exposes the response's billing number. A
 * reflection proxy implements ManaCareService, records both arguments of the call and returns a
 * fixed response. waitFor steps the main looper until checkoutSuccess is set.
 */
package com.galvoro.evrovik.ui.manacare.checkout

import android.os.Looper
import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.consult.Media
import com.evrovik.entities.manacare.CheckoutManaCare
import com.evrovik.entities.manacare.MNCCheckoutRp
import com.evrovik.entities.manacare.MNCClinic
import com.evrovik.entities.manacare.MNCServicesType
import com.galvoro.logger.mLogger
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.slf4j.helpers.NOPLogger

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MNCCheckoutTest {
    private val app = RuntimeEnvironment.getApplication()

    init {
        // Set before the view model runs, so its logging writes nowhere.
        mLogger = NOPLogger.NOP_LOGGER
    }

    /**
     * Steps the main looper 100 ms at a time for up to 5 s so posted and delayed work runs; on
     * timeout it returns quietly and the assertions fail instead.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
    }

    @Test
    fun confirmSendsTheBillToTheCheckInAndReportsTheCheckout() {
        val sent = mutableListOf<Any?>()
        val service = Proxy.newProxyInstance(ManaCareService::class.java.classLoader, arrayOf(ManaCareService::class.java)) { _, m, a ->
            check(m.name == "checkouts")
            sent += a!![0]; sent += a[1]
            ObjectItem<MNCCheckoutRp>().apply { data = MNCCheckoutRp(BigDecimal("42.50"), "B-1", null, null, null) }
        } as ManaCareService
        val vm = MNCConfirmCheckoutVM(app, service)
        vm.checkinId = "c9"
        val photo = Media(id = "m1", originalPath = "p")
        vm.dataBillDetails.value = DataBillDetails(MNCServicesType("t2", "GP"), BigDecimal("42.50"), "B-1", listOf(photo))
        // The currency sent comes from clinicInfo, not from the bill details.
        vm.clinicInfo = MNCClinic(id = "k", currency = "SGD")

        vm.checkout()
        waitFor { vm.checkoutSuccess.value != null }

        // Compared by equality, in the order type id, billing number, attachments, amount,
        // currency.
        assertEquals(listOf("c9", CheckoutManaCare("t2", "B-1", listOf(photo), BigDecimal("42.50"), "SGD")), sent)
        assertEquals("B-1", vm.checkoutSuccess.value?.billingNumber)
    }
}
