/*
 * Wraps the invoice and report services for payment screens. It fetches due invoices and invoice
 * details, and builds the Rx call that pays one or all due invoices. It also turns the due-amount
 * response into a displayable amount. PaymentData built by makePaymentOne or makePaymentAll
 * carries the mode constant that getPaymentFunc switches on.
 */
package com.galvoro.evrovik.data

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.data.model.payment.PaymentData
import com.galvoro.evrovik.data.model.transaction.PaymentBody
import com.galvoro.evrovik.data.model.transaction.ReceiptInfo
import com.galvoro.evrovik.data.model.transaction.TransactionInfo
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.evrovik.ui.payment.model.PayAmount
import io.reactivex.Single
import java.math.BigDecimal

class PaymentUseCase (private val invoiceService: InvoiceService,
                      private val searchService: ReportService,
                      private val currencyConverter: CurrencyConverter) {

    /**
     * Passes null for the second and third search arguments; only the patient, paging and status
     * are supplied.
     */
    suspend fun getPaymentDueInvoices(patientId: Int, offset: Int, limit: Int, status: Array<String>): ObjectList<TransactionInfo> {
        return searchService.getTransactionInfos(patientId, null, null, offset, limit, status)
    }

    suspend fun getInvoiceDetail(invoiceNumber: String): ObjectItem<ReceiptInfo>? {
        return invoiceService.getPatientInvoice(invoiceNumber)
    }

    /**
     * Returns null for order payments and unknown modes. The casts are unchecked, so T is whatever
     * the caller asks for.
     */
    fun <T : Any?> getPaymentFunc(paymentData: PaymentData): Single<T?>? {
        return when (paymentData.mode) {
            MODE_PAY_A_ORDER -> null
            MODE_PAY_A_DUE_INVOICE -> invoiceService.payDueInvoice(paymentData.invoiceNumber, paymentData.paymentBody) as Single<T?>?
            MODE_PAY_DUE_INVOICES -> invoiceService.payDueInvoices(paymentData.paymentBody) as Single<T?>?
            else -> null
        }
    }

    /**
     * Yields a PayAmount only when a currency is present and the total is above zero. A missing
     * response or total counts as zero; e.g. a total of 0.00 compares equal to zero and returns
     * null.
     */
    suspend fun hasDueAmountService(): PayAmount? {
        val dueAmount = invoiceService.dueAmount()?.data
        var payAmount: PayAmount? = null
        val currency = dueAmount?.currency
        val amount = dueAmount?.total ?: BigDecimal.ZERO
        if (currency != null && amount.compareTo(BigDecimal.ZERO) > 0) {
            val displayValue = currencyConverter.getDisplayValue(amount, currency)
            payAmount = PayAmount(amount, displayValue, currency)
        }
        return payAmount
    }

    companion object {
        const val MODE_PAY_DUE_INVOICES = 1
        const val MODE_PAY_A_ORDER = 2
        const val MODE_PAY_A_DUE_INVOICE = 0

        @JvmStatic
        fun makePaymentOne(paymentBody: PaymentBody, invoiceNumber: String? = null): PaymentData {
            return PaymentData()
                .copy(
                    mode = MODE_PAY_A_DUE_INVOICE,
                    paymentBody = paymentBody,
                    invoiceNumber = invoiceNumber
                )
        }

        @JvmStatic
        fun makePaymentAll(paymentBody: PaymentBody): PaymentData {
            return PaymentData()
                .copy(
                    mode = MODE_PAY_DUE_INVOICES,
                    paymentBody = paymentBody
                )
        }
    }
}
