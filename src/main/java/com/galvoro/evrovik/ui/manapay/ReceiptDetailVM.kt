/*
 * Loads one wallet transaction and turns it into a display model for a receipt screen, and fetches
 * the file id of its invoice or credit note PDF. A caller sets transactionId, then calls
 * getDetail, which fetches the record, keeps it in a private field and maps it by transaction type
 * into one of five UI models. Each model is posted on transactionInfoLV with an integer tag.
 * getInvoicePdf reads the stored record, so it does nothing until getDetail has loaded one. Both
 * network calls go through the base class's runAPI.
 */
package com.galvoro.evrovik.ui.manapay

import android.app.Application
import androidx.lifecycle.MutableLiveData
import co.velvezo.extensions.avoidNull
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.dateToString
import com.galvoro.currency.CurrencyConverter
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.currency.extensions.codeAvoidNull
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.manapay.MaNaPayTransaction
import com.galvoro.evrovik.data.model.manapay.TransactionType
import com.galvoro.evrovik.data.model.manapay.fromMyTransfer
import com.galvoro.evrovik.data.model.manapay.getFullName
import com.galvoro.evrovik.data.model.manapay.getType
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.ui.manapay.model.UIPaymentInfo
import com.galvoro.evrovik.ui.manapay.model.UIReceiveInfo
import com.galvoro.evrovik.ui.manapay.model.UIRefundInfo
import com.galvoro.evrovik.ui.manapay.model.UITopUpInfo
import com.galvoro.evrovik.ui.manapay.model.UITransferInfo
import com.galvoro.evrovik.ui.manapay.util.formatMoneyAndCurrency
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Job

class ReceiptDetailVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val userPrefs: UserPrefs,
    private val dataManager: DataManager,
    private val invoiceService: InvoiceService,
    private val currencyConverter: CurrencyConverter
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Read lazily and only once per instance, on the first transfer-direction check, so a later
     * change to the stored user id is not seen here.
     */
    private val myUserId by lazy {
        userPrefs.getUserId()
    }

    /**
     * Must be set before getDetail; it is passed to the data manager as it stands, even when null.
     */
    internal var transactionId: String? = null
    /**
     * Stays null until getDetail gets a record with data; getInvoicePdf depends on it.
     */
    private var maNaPayTransaction: MaNaPayTransaction? = null
    /**
     * The first element is one of the TYPE_ constants below and the second is the matching UI
     * model, so observers choose the cast by the tag.
     */
    internal val transactionInfoLV = MutableLiveData<Pair<Int, Any?>>()
    internal val pdfUrlLV: SingleLiveEvent<String> = SingleLiveEvent()

    fun getDetail(): Job {
        return runAPI(
            false,
            {
                // When the response has no data, the stored record becomes null and nothing is
                // posted.
                val item = dataManager.getMaNaPayTransDetail(transactionId)
                maNaPayTransaction = item.data
                maNaPayTransaction?.let { buildUIData(it) }
            })
    }

    private fun buildUIData(maNaPayTransaction: MaNaPayTransaction) {
        val receiptNo = maNaPayTransaction.receiptNumber
        val invoiceNo = maNaPayTransaction.invoiceNumber
        val amount = getDisplayAmountText(maNaPayTransaction.currency, maNaPayTransaction.amount)
        val transactionDate = maNaPayTransaction.date.dateToString(context(), "MMM dd, yyyy")
        val notes = maNaPayTransaction.description

        // Compared with compareTo, not equals, so 0.00 counts as zero; BigDecimal equals would
        // treat 0.00 and 0 as different because their scales differ.
        val isZeroAmount = maNaPayTransaction.amount == null
                || maNaPayTransaction.amount.compareTo(BigDecimal.ZERO) == 0

        // A type value that getFromType does not match gives null and lands in the payment branch.
        val type = TransactionType.getFromType(maNaPayTransaction.type)
        when {
            // Unknown types are shown as payments
            type == null
                    || type == TransactionType.PAYMENT
                    || type == TransactionType.WITHDRAWAL -> {
                val uiPaymentInfo = UIPaymentInfo(
                    amountText = amount,
                    receiptNo = receiptNo,
                    invoiceNumber = invoiceNo,
                    dateText = transactionDate,
                    description = notes,
                    isShowFile = !isZeroAmount
                )
                transactionInfoLV.postValue(Pair(TYPE_PAYMENT, uiPaymentInfo))
            }

            type == TransactionType.TOP_UP -> {
                val uiTopUpInfo = UITopUpInfo(
                    amountText = amount,
                    receiptNo = receiptNo,
                    dateText = transactionDate,
                    isShowFile = false
                )
                transactionInfoLV.postValue(Pair(TYPE_TOP_UP, uiTopUpInfo))
            }

            type == TransactionType.REFUND -> {
                val creditNoteNo = maNaPayTransaction.creditNoteNumber
                val refInvoiceNo = maNaPayTransaction.refInvoiceNumber
                // The arguments are positional, so their order must follow the UIRefundInfo
                // constructor.
                val uiRefundInfo = UIRefundInfo(
                    amount,
                    creditNoteNo,
                    refInvoiceNo,
                    transactionDate,
                    notes,
                    isZeroAmount
                )
                transactionInfoLV.postValue(Pair(TYPE_REFUND, uiRefundInfo))
            }

            type == TransactionType.TRANSFER -> {
                // A null, empty or whitespace-only message, such as "  ", is shown as the
                // not-available string.
                var messageText = context().getString(R.string.not_available)
                val message = maNaPayTransaction.message
                if (!message.isNullOrBlank()) {
                    messageText = message
                }

                // The direction check against this user's id decides whether the row shows the
                // recipient (outgoing) or the sender (incoming).
                if (maNaPayTransaction.fromMyTransfer(myUserId)) {
                    val recipientName =
                        maNaPayTransaction.recipient.getFullName(context())
                    val uiTransferInfo = UITransferInfo(
                        amount,
                        transactionDate,
                        recipientName,
                        messageText
                    )
                    transactionInfoLV.postValue(Pair(TYPE_TRANSFER, uiTransferInfo))
                } else {
                    val senderName = maNaPayTransaction.sender.getFullName(context())
                    val uiReceiveInfo = UIReceiveInfo(
                        amount,
                        transactionDate,
                        senderName,
                        messageText
                    )
                    transactionInfoLV.postValue(Pair(TYPE_RECEIVE, uiReceiveInfo))
                }
            }
        }
    }

    /**
     * A null currency or amount is replaced through codeAvoidNull and avoidNull before conversion.
     * The converter turns the stored amount into its display value, which is then joined with the
     * locally resolved currency symbol.
     */
    private fun getDisplayAmountText(currency: String?, atomicAmount: BigDecimal?): String {
        val currencyCode = currency.codeAvoidNull()
        val originalAmount = atomicAmount.avoidNull()
        val localSymbol = context().getCurrencySymbol(currencyCode)
        return formatMoneyAndCurrency(currencyConverter.getDisplayValue(originalAmount, currencyCode), localSymbol)
    }

    fun getInvoicePdf() {
        val type = maNaPayTransaction.getType()
        // Refunds request the credit-note document and every other type requests the invoice. When
        // the needed number is missing, apiFunc is null and the method returns without a request
        // or an event.
        val apiFunc = if (type == TransactionType.REFUND) {
            maNaPayTransaction?.creditNoteNumber?.let { creditNo ->
                suspend { invoiceService.getPatientRefund(creditNo).data }
            }
        } else {
            maNaPayTransaction?.invoiceNumber?.let { invoiceNo ->
                suspend { invoiceService.getPatientInvoice(invoiceNo).data }
            }

        }

        if (apiFunc == null) return

        runAPI(
            false,
            {
                apiFunc()
            },
            {
                // The posted id can be null when the response, its file info or the id is missing.
                pdfUrlLV.postValue(it?.fileInfo?.id)
            }
        )


    }

    /**
     * These tags are paired with the UI models on transactionInfoLV.
     */
    companion object {
        const val TYPE_TOP_UP = 0
        const val TYPE_TRANSFER = 1
        const val TYPE_RECEIVE = 2
        const val TYPE_PAYMENT = 3
        const val TYPE_REFUND = 4
    }
}
