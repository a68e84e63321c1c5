/*
 * Backs a transaction details screen. The caller sets invoiceNumber and isRefunded, then calls
 * getMyTransactions, which fetches either the invoice or the refund receipt. It derives payAmount
 * from that receipt's amount due and publishes the receipt through receiptInfoLD. payDueAmount
 * later pays the same invoice from a chosen payment source and fires payDueAmountDoneLD on
 * success. getDisplayValue formats any other amount with the same converter at two decimal places.
 */
package com.galvoro.evrovik.ui.transaction

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.data.PaymentUseCase
import com.galvoro.evrovik.data.model.transaction.PaymentBody
import com.galvoro.evrovik.data.model.transaction.ReceiptInfo
import com.galvoro.evrovik.data.model.transaction.ServiceType
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.utils.EvroVikUtils

import java.math.BigDecimal

import javax.inject.Inject

class TransactionDetailsVM @Inject constructor(
    private val invoiceService: InvoiceService,
    private val currencyConverter: CurrencyConverter,
    private val paymentUseCase: PaymentUseCase,
    schedulersFacade: SchedulersFacade,
    application: Application,
) : BaseViewModel(schedulersFacade, application) {

    var invoiceNumber: String? = null
    var serviceId: String? = null
    var serviceType: ServiceType? = null
    var invoiceType: String? = null
    var isRefunded = false
    var isPayAmountDone = false
        private set
    var payAmount: PayAmount? = null
        private set
    internal val receiptInfoLD = MutableLiveData<ReceiptInfo>()
    internal val payDueAmountDoneLD = SingleLiveEvent<Boolean>()

    fun getDisplayValue(amount: Double?, currency: String?): String {
        // A null amount shows as zero. BigDecimal.valueOf goes through the Double's string form,
        // so 0.1 stays 0.1 rather than its binary expansion.
        val amt = amount?.let { BigDecimal.valueOf(it) } ?: BigDecimal.ZERO
        return EvroVikUtils.formatBigDecimalToString(
            currencyConverter.getDisplayValue(amt!!, currency.orEmpty(), 2)
        )
    }

    fun getMyTransactions() {
        runAPI(block = {
            // Refunded transactions load the refund receipt instead of the invoice
            val result = if (!isRefunded) {
                invoiceService.getPatientInvoice(invoiceNumber).data
            } else {
                invoiceService.getPatientRefund(invoiceNumber).data
            }
            makePaymentData(result)
            receiptInfoLD.postValue(result)
        })
    }

    private fun makePaymentData(receiptInfo: ReceiptInfo?) {
        // A null receipt leaves any earlier payAmount untouched.
        receiptInfo ?: return
        // Built from the string form of amountDue; a missing value becomes zero.
        val amountDue = receiptInfo.amountDue?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
        val displayValue = currencyConverter.getDisplayValue(
            amountDue!!,
            receiptInfo.currency.orEmpty(),
            2
        )
        payAmount = PayAmount(amountDue, displayValue, receiptInfo.currency)
    }

    fun payDueAmount(paymentSourceId: String?) {
        // Without a payment source, no request is made and no event fires.
        if (paymentSourceId == null) return
        val paymentData = PaymentUseCase.makePaymentOne(
            paymentBody = PaymentBody(paymentSourceId),
            invoiceNumber = invoiceNumber
        )
        // If the use case offers no payment function for this data, the call ends silently.
        val paymentFunc = paymentUseCase.getPaymentFunc<Any>(paymentData) ?: return
        shortCallV2(
            single = paymentFunc,
            onSuccess = { payDueAmountDoneLD.value = true }
        )
    }

    /**
     * This is the only place the flag changes, and nothing here resets it to false.
     */
    fun setPayAmountDone() {
        isPayAmountDone = true
    }

}
