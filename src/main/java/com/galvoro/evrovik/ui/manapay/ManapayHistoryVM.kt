/*
 * Loads the signed-in user's payment transactions page by page, filtered by the chosen types, and
 * turns them into rows with a month header before each new calendar month; the rows are posted to
 * dataLD. applyFilter replaces the filter and restarts from the first page. getFirstTransactions
 * and getNextTransactions both rebuild every row from all pages loaded so far, not just the newest
 * page. getNextTransactions does nothing until getFirstTransactions has created the pagination
 * helper.
 */
package com.galvoro.evrovik.ui.manapay

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.extensions.avoidNull
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.pagination.EasyPagination
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.core.util.dateToString
import com.galvoro.date_converter.formatAs
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.currency.extensions.codeAvoidNull
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.manapay.MaNaPayTransaction
import com.galvoro.evrovik.data.model.manapay.TransactionType
import com.galvoro.evrovik.data.model.manapay.fromMyTransfer
import com.galvoro.evrovik.data.model.manapay.getType
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.manapay.model.UITransaction
import com.galvoro.evrovik.ui.manapay.util.formatMoneyAndCurrency
import com.galvoro.evrovik.utils.TimeUtils
import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ManapayHistoryVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val userPrefs: UserPrefs,
    val dataManager: DataManager,
    val currencyConverter: CurrencyConverter,
    val appLocale: Locale,
) : BaseViewModel(schedulersFacade, application) {


    /**
     * Row view types, passed as the first argument of each RowContainer so the list can tell month
     * headers from transaction rows.
     */
    companion object{
        const val ITEM_MONTH = 0
        const val ITEM_TRANSACTION = 1
    }

    /**
     * Null until getFirstTransactions runs; each restart replaces it, which drops every page
     * loaded before.
     */
    private var mPaginationHelper: EasyPagination<MaNaPayTransaction>? = null
    /**
     * Read once on first use, so a later change to the stored user id is not seen by this view
     * model.
     */
    val myUserId by lazy {
        userPrefs.getUserId()
    }
    /**
     * The request lambda reads this list each time it fetches a page, so changing it also changes
     * later page requests of the current helper.
     */
    val filterTypes = mutableListOf<TransactionType>()
    fun applyFilter(types: List<TransactionType>) {
        filterTypes.clear()
        filterTypes.addAll(types)
        getFirstTransactions()
    }

    fun getFirstTransactions() {
        // Sorting by date, newest first, applies only within one response, so the order across
        // pages depends on what the server returns.
        mPaginationHelper = EasyPagination(
            pageSize = 10,
            makeSingleRequest = { _, pageIndex, pageSize ->
                dataManager.getMaNaPayTransactions(pageIndex, pageSize, filterTypes.map { it.value }.toTypedArray())
                    .map { response ->
                        response.data.sortedByDescending { it.date }
                    }
            }
        )
        // The loaded page is not used directly, because the rows are rebuilt from the helper's
        // whole list.
        shortCallV2(mPaginationHelper!!.callFromStart(), onSuccess = { page ->
            buildRows()
        })
    }

    fun getNextTransactions() {
        // If no first page was ever requested the helper is null and nothing is fetched.
        mPaginationHelper?.callNextPage {
            shortCallV2(it, onSuccess = {
                buildRows()
            })
        }
    }

    internal val dataLD =
        MutableLiveData<List<RowContainer<*, *>>>()

    /**
     * Work runs on the IO dispatcher, so the result is sent with postValue instead of setting the
     * value directly.
     */
    private fun buildRows() {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                val list = mPaginationHelper?.getDataList() ?: listOf()
                val rows = mutableListOf<RowContainer<*, *>>()
                // The -1 starting values match no real year or month, so the first transaction
                // always gets a header.
                var lastYear = -1
                var lastMonth = -1
                val calendar = Calendar.getInstance()
                list.forEach { transaction ->
                    calendar.time = transaction.date
                    val year = calendar.get(Calendar.YEAR)
                    val month = calendar.get(Calendar.MONTH)
                    // Year and month are compared together, so the same month in two different
                    // years gets separate headers. For example, two transactions in one month and
                    // one in the month before give header, row, row, header, row. If the list were
                    // not grouped by month, a month could get a second header.
                    if (year != lastYear || month != lastMonth) {
                        rows.add(RowContainer<Any?, String>(ITEM_MONTH, transaction.date.formatAs(
                            dateFormat = TimeUtils.DATE_FORMAT_16,
                            locale = appLocale
                        )))
                        lastYear = year
                        lastMonth = month
                    }
                    val displayAmount = getDisplayAmountText(transaction.currency, transaction.amount)
                    val amountInfo = buildFullAmountInfo(transaction, displayAmount)
                    // A null or blank title is shown as the not_available string.
                    rows.add(RowContainer(
                        ITEM_TRANSACTION, transaction, UITransaction(
                            id = transaction.transactionId,
                            amountText = amountInfo.first,
                            amountTextColor = amountInfo.second,
                            createdAt = transaction.date.dateToString(context(), appLocale),
                            title = context().getString(R.string.not_available).let { notAvailable ->
                                transaction.title?.ifBlank { notAvailable } ?: notAvailable
                            }
                        )
                    ))
                }
                dataLD.postValue(rows)
            }
        }
    }

    /**
     * A null code or amount is replaced by the values from codeAvoidNull and avoidNull before the
     * amount is converted by currencyConverter and paired with the symbol for that code.
     */
    fun getDisplayAmountText(currencyCode: String?, atomicAmount: BigDecimal?) : String {
        val checkedCode = currencyCode.codeAvoidNull()
        val checkedAmount = atomicAmount.avoidNull()
        val currencySymbol = context().getCurrencySymbol(checkedCode)
        return formatMoneyAndCurrency(currencyConverter.getDisplayValue(checkedAmount, checkedCode), currencySymbol)
    }
    fun buildFullAmountInfo(item: MaNaPayTransaction, displayAmountText: String): Pair<String, Int> {
        // Money coming in is shown with a plus sign in green, and money going out with a minus
        // sign in black. Types not named here fall into the else branch and are treated as money
        // going out.
        return when (item.getType()) {
            TransactionType.TOP_UP, TransactionType.REFUND -> {
                Pair(
                    "+ $displayAmountText",
                    context().getColor(R.color.color_green_1)
                )
            }
            TransactionType.TRANSFER -> {
                // A transfer sent by this user counts as money going out; a transfer received
                // counts as money coming in.
                if (item.fromMyTransfer(myUserId)) {
                    Pair(
                        "- $displayAmountText",
                        context().getColor(R.color.black_1)
                    )
                } else {
                    Pair(
                        "+ $displayAmountText",
                        context().getColor(R.color.color_green_1)
                    )
                }
            }
            else -> {
                Pair(
                    "- $displayAmountText",
                    context().getColor(R.color.black_1)
                )
            }
        }
    }


}
