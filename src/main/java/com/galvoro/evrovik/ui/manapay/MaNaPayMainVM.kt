/*
 * Fetches the user's payment sources together with the MncCompany records they reference, then
 * builds a list of rows for a list screen: a wallet section followed by a bank card section. The
 * fetch result is kept in one field that the row builder and the getters all read. Fetching starts
 * in the constructor and runs again on a new-card event, or on a notification whose deeplink
 * points at manapay transactions. The currency getters read the manapay info published by each
 * fetch.
 */
package com.galvoro.evrovik.ui.manapay

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.manacare.MncCompany
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.evrovik.R
import com.galvoro.evrovik.business.currency.extensions.codeAvoidNull
import com.galvoro.evrovik.data.model.manapay.MaNaPayInfo
import com.galvoro.evrovik.data.model.manapay.UserPaymentSource
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.eventbus.NewCardAddedEvent
import com.galvoro.evrovik.eventbus.NewNotificationEvent
import com.galvoro.evrovik.ui.manapay.model.UIManapaySource
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

class MaNaPayMainVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager,
    internal val currencyConverter: CurrencyConverter
) : BaseViewModel(schedulersFacade, application) {

    /**
     * View types that RowContainer uses to tell section titles, bank cards and wallets apart.
     */
    companion object {
        const val TYPE_SECTION_TITLE = 0
        const val TYPE_CARD_ITEM = 1
        const val TYPE_MANAPAY = 2
    }

    internal val maNaPayLV = MutableLiveData<MaNaPayInfo>()
    internal val removeCardErrorLV = SingleLiveEvent<String>()

    /**
     * Holds the payment sources paired with companies keyed by business id; it stays null until
     * the first fetch succeeds, so every reader gets null or an empty list before then.
     */
    private var paymentSourceWrapper: Pair<UserPaymentSource, Map<String?, MncCompany?>>? = null
    internal val rowsLD: RowsLiveData = RowsLiveData()

    init {
        registerEventBus(this)
        getData()
    }

    fun getData() {
        // The company lookup runs in the same block because it needs the sources just fetched; on
        // success the pair is replaced before the rows are rebuilt.
        runAPI(
            block = {
                val paymentSources = dataManager.getPaymentSources()
                return@runAPI paymentSources to dataManager.getMncCompanies(paymentSources)
            },
            onSuccess = { response ->
                paymentSourceWrapper = response
                maNaPayLV.postValue(getPaymentSources()?.personalSource?.manapay)
                buildRows()
            }
        )
    }

    private fun buildRows() {
        // Each title row is added only when its section has items, so 2 wallets and 1 card source
        // with a card give 5 rows: title, 2 wallets, title, 1 card.
        val rs = ArrayList<RowContainer<*, *>>()
        getPaymentSources()?.mncWallets.orEmpty().takeIf { it.isNotEmpty() }?.let {
            getString(R.string.manacare_wallet).let { title ->
                rs.add(RowContainer(TYPE_SECTION_TITLE, title, title))
            }
        }
        getPaymentSources()?.mncWallets.orEmpty().forEach {
            // The wallet's name comes from the company matching its manapay businessId, or is
            // empty when there is no match.
            rs.add(RowContainer(TYPE_MANAPAY, it,
                UIManapaySource(
                    R.drawable.ic_manacare_wallet,
                    paymentSourceWrapper?.second?.get(it.manapay?.businessId)?.name ?: "",
                )
            ))
        }
        // Only sources that actually carry a card are listed as bank cards
        (getPaymentSources()?.getCardSources()?.values?.filter { it.card != null } ?: emptyList())
            .takeIf { it.isNotEmpty() }?.let {
                getString(R.string.bank_cards).let { title ->
                    rs.add(RowContainer(TYPE_SECTION_TITLE, title, title))
                }
            }
        (getPaymentSources()?.getCardSources()?.values?.filter { it.card != null } ?: emptyList())
            .forEach {
                rs.add(RowContainer(TYPE_CARD_ITEM, it, it.card))
            }
        rowsLD.postValue(rs)
    }

    fun getCurrency(): String {
        // Before the first fetch the value is null, and codeAvoidNull decides what is returned.
        return maNaPayLV.value?.currency.codeAvoidNull()
    }

    fun getCurrencySymbol(): String {
        // Returns an empty string when no symbol is found for the code.
        return context().getCurrencySymbol(getCurrency()) ?: ""
    }

    private fun getPaymentSources(): UserPaymentSource? {
        return paymentSourceWrapper?.first
    }

    @Subscribe
    fun onNewCardAddedEvent(event: NewCardAddedEvent) {
        getData()
    }

    @Subscribe
    fun onNewNotification(event: NewNotificationEvent) {
        // A null deeplink or one outside this path does not trigger a refetch.
        if (event.alertNoti.deeplink?.contains("/manapay/transactions/") == true) {
            getData()
        }
    }

}
