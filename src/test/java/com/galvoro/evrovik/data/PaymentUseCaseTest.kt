/*
 * Checks PaymentUseCase with InvoiceService and ReportService replaced by dynamic proxies, so the
 * only data reaching the use case is the DueAmount returned for dueAmount. The converter knows a
 * single currency, SGD, configured with 100 as its last argument. With that config a raw amount of
 * 1250 is displayed as 12.50.
 */
package com.galvoro.evrovik.data

import android.content.ContextWrapper
import com.evrovik.entities.common.ObjectItem
import com.galvoro.currency.CurrencyConfig
import com.galvoro.currency.CurrencyConfigTool
import com.galvoro.currency.CurrencyConverterImpl
import com.galvoro.currency.FormatterFactoryImpl
import com.galvoro.evrovik.data.model.payment.PaymentData
import com.galvoro.evrovik.data.model.transaction.DueAmount
import com.galvoro.evrovik.data.model.transaction.PaymentBody
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.ReportService
import java.lang.reflect.Proxy
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class PaymentUseCaseTest {
    private val converter = CurrencyConverterImpl().apply {
        formatterFactory = FormatterFactoryImpl().apply {
            currencyConfigTool = CurrencyConfigTool(ContextWrapper(null)).apply {
                initConfig(listOf(CurrencyConfig("SGD", "Singapore Dollar", "S$", BigDecimal(100))))
            }
        }
    }

    private fun useCase(due: DueAmount): PaymentUseCase {
        // Answers the dueAmount method with the given DueAmount wrapped in ObjectItem and returns
        // null for every other method.
        val invoices = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InvoiceService::class.java)) { _, m, _ ->
            if (m.name == "dueAmount") ObjectItem<DueAmount>().apply { data = due } else null
        } as InvoiceService
        val reports = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReportService::class.java)) { _, _, _ -> null } as ReportService
        return PaymentUseCase(invoices, reports, converter)
    }

    @Test
    fun dueAmountIsPayableOnlyWhenPositive() = runBlocking {
        // Trace: 1250 SGD becomes displayAmount 12.50, while getAmountAvoidNull keeps the raw
        // 1250.
        val pay = useCase(DueAmount(BigDecimal(1250), 12, "SGD")).hasDueAmountService()!!
        assertEquals(BigDecimal("12.50"), pay.displayAmount)
        assertEquals(BigDecimal(1250), pay.getAmountAvoidNull())
        // A zero amount gives null, and so does a positive amount with a null currency, meaning
        // there is nothing to pay.
        assertNull(useCase(DueAmount(BigDecimal("0.00"), 12, "SGD")).hasDueAmountService())
        assertNull(useCase(DueAmount(BigDecimal(500), 12, null)).hasDueAmountService())
    }

    @Test
    fun orderModeHasNoPaymentCall() {
        // Order mode with a card payment body still yields no payment function.
        val order = PaymentData().copy(mode = PaymentUseCase.MODE_PAY_A_ORDER, paymentBody = PaymentBody("card_1"))
        assertNull(useCase(DueAmount()).getPaymentFunc<Any>(order))
    }
}
