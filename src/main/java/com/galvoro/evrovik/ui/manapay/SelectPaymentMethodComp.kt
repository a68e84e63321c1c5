/*
 * Tracks the user's selected payment source and pairs it with the company details for that
 * source's business id, publishing the pair through LiveData. fetchPaymentSource must run before
 * findBestPaymentSource, which only reads the cached paymentSources. All selection paths end in
 * updateSelectedType, which caches company lookups and uses a version counter so a slow lookup
 * cannot overwrite a newer selection. A new-card event reloads the sources and then reselects.
 */
package com.galvoro.evrovik.ui.manapay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.velvezo.coroutines.launchSafe
import co.velvezo.extensions.avoidNull

import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.manacare.MncCompany
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.business.currency.extensions.codeAvoidNull
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.manapay.UserPaymentSource
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.eventbus.NewCardAddedEvent
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool
import com.galvoro.evrovik.ui.payment.model.PayAmount

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import org.greenrobot.eventbus.Subscribe

class SelectPaymentMethodComp @Inject constructor(
        private val dataManager: DataManager,
        internal val currencyConverter: CurrencyConverter,
        private val manapayConfigTool: MaNaPayConfigTool,
        private val manaCareService: ManaCareService,
        @Named("background") private val bgScope: CoroutineScope) {

    internal val currencyPaymentSourceLD = MutableLiveData<Pair<PaymentSource?, MncCompany?>>()

    fun getCurrencyPaymentSourceLD(): LiveData<Pair<PaymentSource?, MncCompany?>> = currencyPaymentSourceLD

    /**
     * Company cache keyed by business id; nothing in this class removes entries, so details stay
     * as first fetched.
     */
    private var companyIdMap: MutableMap<String, MncCompany> = LinkedHashMap()

    /**
     * Each selection bumps this; e.g. A starts a slow lookup at version 1, then B takes version 2,
     * so A's result is cached but never posted.
     */
    private val selectionVersion = AtomicInteger(0)

    var paymentSources: UserPaymentSource? = null
        private set

    //region INIT
    fun changeSource(source: PaymentSource?): Job = bgScope.launchSafe {
        updateSelectedType(source)
    }

    //Tim PaymentSource phu hop
    suspend fun findBestPaymentSource(isTopup: Boolean) {
        var source: PaymentSource? = null

        if (isTopup) {//Mac dinh cho person
            // Top-ups use the personal source; if sources were never fetched this is null and
            // (null, null) is posted.
            source = paymentSources?.personalSource
        } else {
            paymentSources?.let {
                source = it.getDefaultSourceByPriority()
            }
        }
        updateSelectedType(source)
    }

    suspend fun fetchPaymentSource() {
        paymentSources = dataManager.getPaymentSources()
    }
    //endregion

    //region PUBLIC PROPERTIES
    fun getCurrentPaymentSource(): PaymentSource? = currencyPaymentSourceLD.value?.first

    fun getDefaultPayAmount(): PayAmount {
        // Currency comes from the personal source, and the minimum amount from the config for that
        // currency.
        val currency = manapayCurrency.codeAvoidNull()
        val manapayConfig = manapayConfigTool.getMaNaPayConfig(currency)
        val minAmount = manapayConfig?.minRequired.avoidNull()
        val displayAmount = currencyConverter.getDisplayValue(minAmount, currency)
        return PayAmount(minAmount, displayAmount, currency)
    }

    val manapayCurrency: String?
        get() = paymentSources?.personalSource?.manapay?.currency
    //endregion

    //region PRIVATE FUNCTIONS
    private suspend fun updateSelectedType(paymentSource: PaymentSource?) {
        val businessId = paymentSource?.manapay?.businessId
        val version = selectionVersion.incrementAndGet()

        if (businessId == null) {
            // postValue is used because this runs on the background scope.
            currencyPaymentSourceLD.postValue(Pair(paymentSource, null))
            return
        }

        companyIdMap[businessId]?.also {
            currencyPaymentSourceLD.postValue(Pair(paymentSource, it))
            // Returns from updateSelectedType itself, since also is inline.
            return
        }

        val company: MncCompany = manaCareService.getCompanyDetail(businessId).data.also {
            // Cached even when the selection is outdated, so reselecting it later skips the
            // service call.
            companyIdMap[businessId] = it
        }
        // A newer selection made while the lookup ran takes precedence.
        if (version == selectionVersion.get()) {
            currencyPaymentSourceLD.postValue(Pair(paymentSource, company))
        }
    }
    //endregion

    //region EVENTS
    @Subscribe
    fun onNewCardAddedEvent(event: NewCardAddedEvent): Job = bgScope.launchSafe {
        // Fetch must finish first so the reselection sees the refreshed list.
        fetchPaymentSource()
        findBestPaymentSource(false)
    }
    //endregion
}
