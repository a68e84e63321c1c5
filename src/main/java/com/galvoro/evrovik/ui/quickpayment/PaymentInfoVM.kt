/*
 * Loads the user's payment sources and the companies behind their wallets, keeps one selected
 * source, and turns them into section titles, wallet rows and card rows published through
 * cardRows. getData fetches both values and stores them in paymentSourceWrapper. buildPaymentUI
 * then matches the selection against the new data before buildRows emits the list. Amount changes,
 * manual selection and new-card events all re-enter this path. Each emission also says whether the
 * change came from a touch and whether the selected source should be announced.
 */
package com.galvoro.evrovik.ui.quickpayment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.manacare.MncCompany
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.rx.Consumer3
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.manapay.UserPaymentSource
import com.galvoro.evrovik.data.model.manapay.getBalanceText
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.eventbus.NewCardAddedEvent
import com.galvoro.chat.ui.prescription.ListCard
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.payment.model.getAmountAvoidNull
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject

class PaymentInfoVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager
) :
    BaseViewModel(schedulersFacade, application) {


    /**
     * Row view types passed as the first RowContainer argument; title rows carry the same string
     * as both item and display value.
     */
    companion object {
        const val TYPE_PAYMENT_SOURCE = 1

        const val TYPE_CARD = 2
        const val TYPE_TITLE = 3
    }

    /**
     * Each value holds the rows, the isTouch flag and the notify flag from buildRows; postValue
     * can be called from any thread, including inside the runAPI block.
     */
    internal val cardRows = MutableLiveData<Consumer3<List<RowContainer<*, *>>, Boolean, Boolean>>()
    /**
     * Holds the last loaded sources paired with companies keyed by wallet business id; while it is
     * null, buildPaymentUI and buildRows emit nothing.
     */
    private var paymentSourceWrapper: Pair<UserPaymentSource, Map<String?, MncCompany?>>? = null
    private var isSupportManaPay = false
    internal var currentPayAmount: PayAmount? = null

    internal var currentPaymentSource: PaymentSource? = null

    /**
     * The support flag is read once, before the first load, and later decides whether buildRows
     * shows the personal source section.
     */
    init {
        registerEventBus(this)
        isSupportManaPay = dataManager.isSupportManaPay()
        getData(false, false)
    }

    private fun buildPaymentUI(preferMaNaPay: Boolean, isTouch: Boolean) {
        paymentSourceWrapper?.let { wrapper ->
            val sources = wrapper.first
            val currentPayAmount = getAmountAvoidNull(currentPayAmount)
            // Replaces the held source with the entry of the same id from the fresh list, so the
            // selection follows the id rather than the old object.
            currentPaymentSource =
                sources.getSourceById(currentPaymentSource?.id)
            val isPersonalSourceAvailable =
                sources.personalSource?.isAvailable(currentPayAmount) == true
            // Example: with preferMaNaPay true and the personal source unable to cover the amount,
            // the default source by priority is chosen; with preferMaNaPay false and a matching id
            // found, the current choice is kept.
            if (currentPaymentSource == null || preferMaNaPay)
                currentPaymentSource = if (preferMaNaPay && isPersonalSourceAvailable)
                    sources.personalSource
                else
                    sources.getDefaultSourceByPriority()
            // The notify flag is false only when the personal source was requested but is not
            // available for the amount.
            buildRows(
                isTouch,
                preferMaNaPay.not() || isPersonalSourceAvailable
            )
        }
    }

    fun buildRows(isTouch: Boolean, shouldNotifyPaymentSource: Boolean) {
        // Without loaded sources no rows are posted, so observers keep the previous list.
        val sources = getSources() ?: return
        val rowContainers = ArrayList<RowContainer<*, *>>()
        val personalSource = sources.personalSource
        // The personal section appears only when the feature is supported and the personal source
        // exists; its row is greyed out when it cannot cover the current amount.
        if (isSupportManaPay && personalSource != null) {
            val isPersonalSourceAvailable =
                personalSource.isAvailable(getPayAmount()) == true
            getString(R.string.manage_credit_card_title)
                .apply {
                    rowContainers.add(
                        RowContainer(
                            TYPE_TITLE,
                            this,
                            this
                        )
                    )
                }
            rowContainers.add(
                RowContainer(
                    TYPE_PAYMENT_SOURCE, personalSource,
                    UIPaymentSource(
                        icon = R.drawable.ic_mana_pay_1,
                        moneyText = personalSource.getBalanceText(context()),
                        available = isPersonalSourceAvailable,
                        checked = currentPaymentSource?.id == personalSource.id,
                        showBalanceTitle = true
                    )
                )
            )
        }
        //show mancare wallets
        if (sources.mncWallets.isNotEmpty()) {
            getString(R.string.manacare_wallet).apply {
                rowContainers.add(
                    RowContainer(
                        TYPE_TITLE,
                        this,
                        this
                    )
                )
            }
        }
        sources.mncWallets.forEach {
            // The wallet's business id looks up its company; a missing company or id leaves the
            // row text empty.
            val mncCompany = paymentSourceWrapper?.second?.get(it.manapay?.businessId)
            rowContainers.add(
                RowContainer(
                    TYPE_PAYMENT_SOURCE, it,
                    UIPaymentSource(
                        icon = R.drawable.ic_manacare_wallet,
                        moneyText = mncCompany?.name ?: "",
                        available = true,
                        checked = currentPaymentSource?.id == it.id,
                        showBalanceTitle = false
                    )
                )
            )
        }
        sources.getCardSources().values.apply {
            if (isNotEmpty())
                getString(R.string.bank_cards).apply {
                    rowContainers.add(
                        RowContainer(
                            TYPE_TITLE,
                            this,
                            this
                        )
                    )
                }
        }.forEach {
            // A source whose card is null hits return@forEach and gets no row.
            rowContainers.add(
                RowContainer(
                    TYPE_CARD,
                    it,
                    ListCard(
                        it.id == currentPaymentSource?.id,
                        it.card ?: return@forEach
                    )
                )
            )
        }
        cardRows.postValue(
            Consumer3(
                rowContainers,
                isTouch,
                shouldNotifyPaymentSource
            )
        )
    }


    fun getCurrencySymbol(currency: String): String {
        return context().getCurrencySymbol(currency) ?: ""
    }

    /**
     * Runs the fetch through runAPI, loading the companies for the same sources object, and
     * rebuilds the UI only after both calls have finished.
     */
    fun getData(preferMaNaPay: Boolean, isTouch: Boolean) =
        runAPI(block = {
            paymentSourceWrapper =
                dataManager.getPaymentSources().let { source ->
                    Pair(source, dataManager.getMncCompanies(source))
                }
            buildPaymentUI(preferMaNaPay, isTouch)
        })

    fun getPayAmount() = getAmountAvoidNull(currentPayAmount)

    fun getSelectedCardSource() = currentPaymentSource

    fun getSources() = paymentSourceWrapper?.first

    fun isPaymentSourceAvailable(paymentSource: PaymentSource) =
        paymentSource.isAvailable(getPayAmount())

    @Subscribe
    fun onNewCardAddedEvent(newCardAddedEvent: NewCardAddedEvent) {
        // Clearing the selection makes buildPaymentUI fall back to the default source by priority.
        // The same flag is passed as isTouch.
        if (newCardAddedEvent.useImmediately) {
            currentPaymentSource = null
        }
        getData(false, newCardAddedEvent.useImmediately)

    }

    fun updatePaymentAmount(payAmount: PayAmount?) {
        currentPayAmount = payAmount
        // Rebuilding after an amount change re-checks availability; the selection is replaced only
        // if its id is no longer found.
        buildPaymentUI(false, false)
    }

    fun selectPaymentSource(source: PaymentSource?) {
        currentPaymentSource = source
        // The source is set without an availability check, and both flags are true so observers
        // treat it as a touch and announce the source.
        buildRows(true, true)
    }
}
