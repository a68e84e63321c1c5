/*
 * Drives a top-up confirmation screen. It loads the user's cards, preselects the default one, and
 * publishes one row per card with a selected flag. Amount and currency are read from
 * transactionData, so the screen must set it before it shows or confirms the top-up. Confirming
 * sends the top-up with the chosen card's id, then fetches the balance and emits the transaction
 * with that balance. A failed top-up emits an error message after a delay.
 */
package com.galvoro.evrovik.ui.ewallet.topup

import android.app.Application

import co.velvezo.ThreadUtils
import co.velvezo.extensions.avoidNull

import com.evrovik.entities.common.ObjectItem
import com.galvoro.chat.ui.prescription.ListCard
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.business.currency.extensions.codeAvoidNull
import com.galvoro.evrovik.business.currency.extensions.symbolAvoidNull
import com.galvoro.evrovik.data.model.ewallet.TopUpBody
import com.galvoro.evrovik.data.model.manapay.CardInfo
import com.galvoro.evrovik.data.model.manapay.MaNaPayInfo
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.ewallet.model.TransactionData
import com.galvoro.evrovik.ui.manapay.util.formatMoneyAndCurrency

import java.math.BigDecimal

import javax.inject.Inject

class TopUpConfirmationVM @Inject constructor(
        schedulersFacade: SchedulersFacade,
        application: Application,
        private val dataManager: DataManager,
        private val currencyConverter: CurrencyConverter
) : BaseViewModel(schedulersFacade, application) {

    internal val rowsLD = RowsLiveData()
    internal val topUpSuccessLV = SingleLiveEvent<TransactionData?>()
    internal val errorMsgLV = SingleLiveEvent<String>()

    // input
    internal var transactionData: TransactionData? = null

    /**
     * -1 means no card is selected, and getSelectedPaymentSource then returns null through
     * getOrNull.
     */
    var selectedPos = -1
        private set
    internal val cardList = mutableListOf<CardInfo>()

    fun getTopUpValue(): BigDecimal = transactionData?.amount.avoidNull()

    private fun getCurrencyCode(): String = transactionData?.currencyCode.codeAvoidNull()

    private fun getCurrencySymbol(): String = transactionData?.currencySymbol.symbolAvoidNull()

    /**
     * The raw amount from getTopUpValue goes into the request body, while this converted value is
     * only used for the amount text.
     */
    fun getTopUpDisplay(): BigDecimal = currencyConverter.getDisplayValue(getTopUpValue(), getCurrencyCode())

    fun selectCard(pos: Int) {
        selectedPos = pos
        buildRows()
    }

    fun getSelectedPaymentSource(): CardInfo? {
        return cardList.getOrNull(selectedPos)
    }

    fun getAmountText(): String {
        return formatMoneyAndCurrency(getTopUpDisplay(), getCurrencySymbol())
    }

    fun getCards() {
        shortCallV2(dataManager.getCards(), {
            cardList.clear()
            cardList.addAll(it)
            // indexOfFirst gives -1 when no card is marked default, so the list then starts with
            // nothing selected.
            selectedPos = cardList.indexOfFirst { it.isCardDefault }
            buildRows()
        })
    }

    fun confirmTopUp(cardInfo: CardInfo?) {
        // A null card, or a card without an id, returns before any request is made.
        val id = cardInfo?.id ?: return

        val body = TopUpBody(getTopUpValue(), getCurrencyCode(), id)

        shortCallV2(dataManager.topUp(body), {
            // refresh the balance after a successful top-up; a failed refresh still reports success
            val maNaPayInfo = dataManager.getMaNaPay().onErrorReturn { ObjectItem<MaNaPayInfo>() }
            silentCallAPI(maNaPayInfo, {
                topUpSuccessLV.postValue(transactionData?.copy(yourBalance = it.data?.balanceAtomic))
            })
        }, {
            // The error text is posted 600 ms later on the main thread, and falls back to an empty
            // string when no message is found.
            ThreadUtils.delayOnMain({
                errorMsgLV.postValue(MsgUtils.getErrMessage(context(), it) ?: "")
            }, 600)
        })
    }

    private fun buildRows() {
        // Every row compares its index with selectedPos, so each selection change rebuilds and
        // reposts the whole list.
        rowsLD.postValue(cardList.mapIndexed { index, cardInfo ->
            RowContainer(0, cardInfo, ListCard(index == selectedPos, cardInfo))
        })
    }
}
