/*
 * Backs the transaction list screen. getData fetches stats, the pending due amount, unpaid
 * invoices and the first page of transactions in parallel, then buildRows turns them into typed
 * rows posted to rowsLD. The row order is an optional due header, an optional filter tag, an empty
 * placeholder when no transactions are loaded, then the transactions with month dividers between
 * them. loadMore and a successful payDueAmount rebuild rows from the state held in transPagi,
 * unpaidTrans and processDueAmount. transPagi is assigned only in internalGetData, so getData must
 * run before buildRows or loadMore.
 */
package com.galvoro.evrovik.ui.transaction

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.aFlow
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.coroutines.withMain
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.mvvm.Status
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.date_converter.formatAs
import com.galvoro.date_converter.isSameMonth
import com.galvoro.date_converter.toGMTCalendar
import com.galvoro.evrovik.data.PaymentUseCase
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.transaction.FilterTransactionEvent
import com.galvoro.evrovik.data.model.transaction.PaymentBody
import com.galvoro.evrovik.data.model.transaction.TransactionInfo
import com.galvoro.evrovik.data.model.transaction.TransactionStatsResponse
import com.galvoro.evrovik.data.model.transaction.TransactionStatusEnum
import com.galvoro.evrovik.data.remote.InvoiceService
import com.galvoro.evrovik.data.remote.ReportService
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.utils.EvroVikUtils
import com.galvoro.evrovik.utils.TimeUtils
import com.galvoro.pagination.v3.EasyPagination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal

class TransactionVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val mPref: EvroVikPreference,
    private val mUserPrefs: UserPrefs,
    private val mSearchService: ReportService,
    private val mInvoiceService: InvoiceService,
    private val paymentUseCase: PaymentUseCase,
    val currencyConverter: CurrencyConverter
) : BaseViewModel(schedulersFacade, application) {

    /**
     * The TYPE_ values are the view types given to each RowContainer, and LIMIT is the page size
     * passed to transPagi.
     */
    companion object {
        const val LIMIT = 10
        const val TYPE_TRANS = 0
        const val TYPE_DIVIDER = 1
        const val TYPE_DUE_HEADER = 2
        const val TYPE_FILTER_TAG = 3
        const val TYPE_EMPTY_TRANS = 4
    }

    internal val transactionStatsResponseLD = MutableLiveData<TransactionStatsResponse>()
    internal val payDueAmountDoneLD = SingleLiveEvent<Boolean>()

    internal val rowsLD = RowsLiveData()
    /**
     * Reading this before getData has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var transPagi: EasyPagination<TransactionInfo>
    private val unpaidTrans = arrayListOf<TransactionInfo>()
    internal val shimmerLD = MutableLiveData<Status>()
    internal val bottomLoadingLD = MutableLiveData<Status>()
    /**
     * Set on the main thread by internalGetData and set to null after a successful payment, which
     * removes the due header on the next rebuild.
     */
    internal var processDueAmount: PayAmount? = null
        private set

    val patientId: Int
        get() = mUserPrefs.patientId

    /**
     * Starts from the filter stored in mPref and is replaced by updateFilterEvent.
     */
    internal var filter: FilterTransactionEvent? = mPref.getFilterTransaction()

    /**
     * Copies the fields into locals first, so the whole build sees one snapshot of the unpaid list
     * and gets smart casts on the nullable values.
     */
    fun buildRows() {
        val rows = arrayListOf<RowContainer<*, *>>()
        val transactions: List<TransactionInfo> = transPagi.dataList
        val processDueAmount = processDueAmount
        val unpaidTrans: List<TransactionInfo> = unpaidTrans.toList()

        // The header needs both a due amount and at least one unpaid invoice, and it shows the
        // currency with the formatted amount plus the unpaid count.
        if (processDueAmount != null && unpaidTrans.isNotEmpty()) {
            val amountDue = RowContainer(
                TYPE_DUE_HEADER, processDueAmount,
                UnpaidData(
                    "${processDueAmount.currency} ${EvroVikUtils.formatNumber(processDueAmount.displayAmount)}",
                    unpaidTrans.size
                )
            )
            rows += amountDue
        }

        val filter = filter
        if (filter != null && !filter.isEmpty()) {
            val filterEv = RowContainer(TYPE_FILTER_TAG, filter, filter)
            rows += filterEv
        }

        // Placed after the header and filter tag, so those rows still show when the list is empty.
        if (transactions.isEmpty()) {
            val noTrans = RowContainer(TYPE_EMPTY_TRANS, "", "")
            rows += noTrans
        }

        transactions.forEachIndexed { index, t ->
            val trans = RowContainer(TYPE_TRANS, t, t)
            val tDate = t.transactionDate?.toGMTCalendar(TimeUtils.DATE_FORMAT_9)

            // Month divider between consecutive transactions from different months
            if (index != 0) {
                val prevTDate = transactions[index - 1].transactionDate?.toGMTCalendar(TimeUtils.DATE_FORMAT_9)
                // A divider goes in only when both dates parse and the months differ; a March
                // transaction that follows an April one gets a divider labelled with March. The
                // first row never gets one.
                if (prevTDate != null && tDate != null && !tDate.isSameMonth(prevTDate)) {
                    val month = tDate.formatAs(TimeUtils.DATE_FORMAT_16)
                    val d = RowContainer(TYPE_DIVIDER, "", month)
                    rows += d
                }
            }
            rows += trans
        }

        // Uses postValue because this runs on background dispatchers.
        rowsLD.postValue(rows)
    }

    fun getData() = aFlow { internalGetData() }.attachLoading(shimmerLD).executeV2()

    fun getDisplayValue(amount: Double?, currency: String): String {
        // Going through the string form keeps the printed decimal, so 0.1 becomes exactly 0.1 and
        // not the binary double's long expansion; a null amount becomes zero.
        val long = amount?.toString()?.toBigDecimal() ?: BigDecimal.ZERO
        return EvroVikUtils.formatBigDecimalToString(currencyConverter.getDisplayValue(long, currency))
    }

    private suspend fun internalGetData() = withContext(Dispatchers.Default) {
        // Empties the list right away so old rows are not shown while reloading.
        rowsLD.postValue(emptyList())

        val unpaidStatuses = arrayOf(TransactionStatusEnum.PAYMENT_DUE.value, TransactionStatusEnum.UNCOLLECTED.value)
        val filter = filter
        val status = filter?.filterTransaction?.key
        val categoryKey = filter?.filterService?.key

        // A new paginator on each load restarts paging from the first page with the current status
        // and category keys; a missing total is passed as -1.
        transPagi = EasyPagination(LIMIT, { _, page, limit ->
            val res = mSearchService.getTransactionInfos(mUserPrefs.patientId, categoryKey, status, page, limit, null)
            res.data to (res.meta?.pagination?.total ?: -1)
        })
        val cb1 = async { mInvoiceService.transactionStats()?.data }
        val cb2 = async { paymentUseCase.hasDueAmountService() }
        // Fetches up to 100 invoices whose status is payment due or uncollected.
        val cb3 = async { paymentUseCase.getPaymentDueInvoices(mUserPrefs.patientId, 0, 100, unpaidStatuses).data }
        val cb4 = async { transPagi.callFromStart() }

        // Results come back in argument order. cb4's value is unused because it fills
        // transPagi.dataList. If any call fails, the whole load fails.
        val t = awaitAll(cb1, cb2, cb3, cb4)

        val transactions = t[0] as TransactionStatsResponse?
        val processDueAmount = t[1] as PayAmount?
        val unpaidTransactions = t[2] as List<TransactionInfo>?

        withMain { transactions?.let { transactionStatsResponseLD.value = it } }
        // Assigned on the main thread before buildRows below reads it.
        withMain { this@TransactionVM.processDueAmount = processDueAmount }

        // Replaces the unpaid list, and a null response counts as empty.
        this@TransactionVM.unpaidTrans.clear()
        this@TransactionVM.unpaidTrans += unpaidTransactions ?: emptyList()
        buildRows()
    }

    fun loadMore() {
        // A null next-page call does nothing; otherwise the page loads behind the bottom loader
        // and rows are rebuilt.
        transPagi.callNextPage()?.apply { attachLoading(bottomLoadingLD).executeV2({ buildRows() }) }
    }

    fun payDueAmount(paymentSourceId: String?) {
        // Without a payment source the call is ignored.
        if (paymentSourceId == null) return
        paymentUseCase.getPaymentFunc<Any>(PaymentUseCase.makePaymentAll(PaymentBody(paymentSourceId)))
            ?.let { shortCallV2(it, {
                this.processDueAmount = null
                payDueAmountDoneLD.value = true
                // unpaidTrans is left as it is, but the header still disappears because
                // processDueAmount is now null.
                viewModelScope.launch(coreErrorHandler) { withContext(Dispatchers.IO) { buildRows() } }
            }) }
    }

    /**
     * Reloads from the first page so the new filter applies to every request.
     */
    fun updateFilterEvent(filterEvent: FilterTransactionEvent) {
        filter = filterEvent
        getData()
    }
}
