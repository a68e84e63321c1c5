/*
 * Holds the state for the transfer overview screen. Callers set currency and target first.
 * getBalance then loads the wallet, stores the balance in atomic units and posts a formatted
 * balance string. getAmountForDisplay posts preset amount choices taken from the currency's
 * config. Typed amounts are converted to atomic units through currencyConverter, then checked
 * against the stored balance in validate or packed into TransactionData. validate returns false
 * until getBalance has stored a balance, and every conversion and config lookup reads currency, so
 * that field must be set before any of these calls.
 */
package com.galvoro.evrovik.ui.ewallet.transfer

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import co.velvezo.extensions.avoidNull
import com.evrovik.entities.common.ObjectItem
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.evrovik.business.currency.extensions.codeAvoidNull
import com.galvoro.evrovik.data.model.manapay.getBalanceAtomic
import com.galvoro.evrovik.data.model.manapay.getBalanceForDisplay
import com.galvoro.evrovik.data.model.manapay.TransactionType
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool
import com.galvoro.evrovik.ui.ewallet.model.TransactionData
import com.galvoro.evrovik.ui.ewallet.model.UIPatient
import com.galvoro.evrovik.ui.manapay.util.formatMoneyAndCurrency
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransferOverviewVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager,
    private val currencyConverter: CurrencyConverter,
    private val manapayConfigTool: MaNaPayConfigTool,
) : BaseViewModel(schedulersFacade, application) {
    /**
     * Filled only by getBalance. It stays null before that call, or when the response has no data,
     * which makes validate refuse every amount.
     */
    private var atomicBalance: BigDecimal? = null
    internal var currency: String? = null
    internal var target: UIPatient? = null

    internal val balanceLV = MutableLiveData<String>()
    internal val amountForDisplayLV = MutableLiveData<List<TransferOverviewFragment.AmountDisplay>>()

    /**
     * Text that doesn't parse, such as "abc", gives null from toBigDecimalOrNull, and that null is
     * passed on to toAtomic as it is.
     */
    private fun getAmountAsNumber(t: String): BigDecimal {
        return t.toBigDecimalOrNull().toAtomic()
    }

    // Amounts are handled in atomic units of the current currency
    private fun BigDecimal?.toAtomic(): BigDecimal {
        return currencyConverter.convertToAtomic(
            avoidNull(),
            currency.codeAvoidNull()
        )
    }

    fun getAmountForDisplay() {
        viewModelScope.launch(coreErrorHandler) {
            // The config lookup and the mapping run off the main thread, which is why the result
            // is posted with postValue rather than set directly.
            withContext(Dispatchers.IO) {
                val config = manapayConfigTool.getMaNaPayConfig(currency.codeAvoidNull())
                // Each configured atomic amount keeps its raw value for sending and gets a display
                // string for the chosen currency.
                val prepareAmounts = config?.amountList?.map {
                    TransferOverviewFragment.AmountDisplay(
                        displayValue = currencyConverter.getDisplayValue(it, currency.codeAvoidNull()),
                        atomicValue = it
                    )
                }
                // A missing config or amount list becomes an empty list, so observers still get a
                // value.
                amountForDisplayLV.postValue(prepareAmounts ?: emptyList())
            }
        }
    }

    fun getBalance() {
        shortCallV2(dataManager.getMaNaPay()
            .onErrorReturn { ObjectItem() }, {
                atomicBalance = it.data?.getBalanceAtomic()
                val bal: String = formatMoneyAndCurrency(
                    it.data?.getBalanceForDisplay(currencyConverter), currencySymbol)
                balanceLV.postValue(bal)
            })
    }

    fun getCurrency(): String {
        return currency.codeAvoidNull()
    }

    val currencySymbol: String
        get() {
            return context().getCurrencySymbol(currency.codeAvoidNull()) ?: ""
        }

    /**
     * The amount is parsed the same way as in validate, so the value that was checked is the value
     * that gets sent.
     */
    fun getTransferParams(amountText: String, message: String): TransactionData {
        val amountAtomic = getAmountAsNumber(amountText)
        val currenctCurrency = currency.codeAvoidNull()
        return TransactionData(
            amount = amountAtomic,
            currencyCode = currenctCurrency,
            currencySymbol = currencySymbol,
            transactionType = TransactionType.TRANSFER,
            target = target,
            note = message,
        )
    }

    fun validate(amountText: String): Boolean {
        val amount = atomicBalance ?: return false
        val amountTransfer = getAmountAsNumber(amountText)
        // The amount must be above zero and at most the balance. For example, with a balance of
        // 500, an input converting to 500 passes, while 0 or 501 fails.
        if(amountTransfer > BigDecimal.ZERO && amountTransfer <= amount) {
            return true
        }
        return false
    }
}
