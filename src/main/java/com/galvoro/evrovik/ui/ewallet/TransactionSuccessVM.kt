/*
 * Turns the TransactionData set by TransactionSuccessFragment into display texts. Every getter
 * reads the nullable transactionData and passes the value through an AvoidNull extension, so the
 * texts can be built even when no data was set. Amounts are first converted with
 * CurrencyConverter.getDisplayValue for the transaction's currency code and then formatted
 * together with its symbol.
 */
package com.galvoro.evrovik.ui.ewallet

import android.app.Application
import android.text.Html
import co.velvezo.extensions.avoidNull
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.currency.extensions.codeAvoidNull
import com.galvoro.evrovik.business.currency.extensions.symbolAvoidNull
import com.galvoro.evrovik.data.model.manapay.TransactionType
import com.galvoro.evrovik.ui.ewallet.model.TransactionData
import com.galvoro.evrovik.ui.manapay.util.formatMoneyAndCurrency
import java.math.BigDecimal

class TransactionSuccessVM constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val currencyConverter: CurrencyConverter
): BaseViewModel(schedulersFacade, application) {

    /**
     * Set by the fragment in extractData before the views are bound; every getter reads it.
     */
    internal var transactionData: TransactionData? = null

    fun getCurrencyCode() = transactionData?.currencyCode.codeAvoidNull()
    private fun getCurrencySymbol(): String = transactionData?.currencySymbol.symbolAvoidNull()
    fun getBalance(): BigDecimal = transactionData?.yourBalance.avoidNull()
    fun getTransactionAmount(): BigDecimal = transactionData?.amount.avoidNull()
    /**
     * The raw balance goes through getDisplayValue with the currency code, then
     * formatMoneyAndCurrency adds the currency symbol.
     */
    fun getBalanceText(): CharSequence =
        formatMoneyAndCurrency(currencyConverter.getDisplayValue(getBalance(),getCurrencyCode()), getCurrencySymbol())

    fun getTransactionValueText() = formatMoneyAndCurrency(currencyConverter.getDisplayValue(getTransactionAmount(), getCurrencyCode()), getCurrencySymbol())

    /**
     * Only TRANSFER gets the transfer title; TOP_UP, any other type and a null type all get the
     * payment title.
     */
    fun getPaymentTitle() =
        if (transactionData?.transactionType == TransactionType.TRANSFER) context().getString(R.string.transfer_success)
        else context().getString(R.string.payment_success)

    /**
     * Html.fromHtml turns markup in the string resource into styled text, with the formatted
     * amount substituted into it. A transfer also inserts the target's full name, and any other or
     * missing type gives an empty text.
     */
    fun getTransactionInfoText(): CharSequence? =
        when (transactionData?.transactionType) {
            TransactionType.TOP_UP -> Html.fromHtml(context().getString(R.string.text_you_have_top_up, getTransactionValueText()))
            TransactionType.TRANSFER -> Html.fromHtml(context().getString(R.string.text_you_have_transfer, getTransactionValueText(), transactionData?.target?.fullName))
            else -> ""
        }
}
