/*
 * Checks how ViewPOSFeeDetailsVM formats the total of a POS fee detail. A proxy
 * NewTeleConsultService answers getPOSFeeDetails with a total of 25.00 in the currency given, and
 * the test reads the formatted total the view model publishes. SGD is expected to get its symbol
 * before the amount; an unknown code is expected to leave only the space and the amount.
 */
package com.galvoro.evrovik.ui.teleconsult.pos

import android.os.Looper
import com.evrovik.entities.common.ObjectItem
import com.galvoro.evrovik.data.model.teleconsult.POSDetail
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import java.lang.reflect.Proxy
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewPOSFeeDetailsVMTest {
    /**
     * Builds a fresh service and view model on each call, loads pos 5 and idles the main looper
     * until posFeeDetailsSF is set or 5 seconds pass; it returns null on timeout.
     */
    private fun totalShown(currency: String?): String? {
        // check makes any call other than getPOSFeeDetails throw inside the proxy.
        val service = Proxy.newProxyInstance(
            NewTeleConsultService::class.java.classLoader, arrayOf(NewTeleConsultService::class.java)
        ) { _, method, _ ->
            check(method.name == "getPOSFeeDetails")
            ObjectItem<POSDetail>().apply {
                data = POSDetail(5, currency, "Consult", null, BigDecimal("25.00"), BigDecimal("30"), BigDecimal("5"), 50)
            }
        } as NewTeleConsultService
        val vm = ViewPOSFeeDetailsVM(service, RuntimeEnvironment.getApplication()).apply { posId = 5 }
        vm.load()
        val end = System.currentTimeMillis() + 5000
        while (vm.posFeeDetailsSF.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.posFeeDetailsSF.value?.total
    }

    @Test
    fun totalCarriesTheCurrencySymbolAndDropsAnUnknownOne() {
        assertEquals("S$ 25.00", totalShown("SGD"))
        assertEquals(" 25.00", totalShown("XYZ"))
    }
}
