/*
 * Backs a wallet top-up screen by turning typed amounts into atomic units of the chosen currency.
 * It also loads that currency's payment config on the IO dispatcher and publishes its preset
 * amounts to observers. Set currency first, since every lookup and conversion reads it. validate
 * relies on the config that getAmountForDisplay stores, so it should run after that load.
 */
package com.galvoro.evrovik.ui.ewallet.topup

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.getCoreErrorHandler
import co.velvezo.extensions.avoidNull
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.currency.extensions.getCurrencySymbol
import com.galvoro.evrovik.business.currency.extensions.codeAvoidNull
import com.galvoro.evrovik.data.model.manapay.TransactionType
import com.galvoro.evrovik.ui.ewallet.MaNaPayConfigTool
import com.galvoro.evrovik.ui.ewallet.model.MaNaPayConfig
import com.galvoro.evrovik.ui.ewallet.model.TransactionData
import com.galvoro.evrovik.ui.ewallet.topup.TopUpMainFragment.TopUpDisplay
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TopUpMainVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val currencyConverter: CurrencyConverter,
    private val manapayConfigTool: MaNaPayConfigTool
) : BaseViewModel(schedulersFacade, application) {


    internal var currency: String? = null

    private val currencyCode
        get() = currency.codeAvoidNull()

    private var manapayConfig: MaNaPayConfig? = null
    internal val amountForDisplayLV = MutableLiveData<List<TopUpDisplay>>()

    /**
     * Text that is not a valid number parses to null, which toAtomic passes through avoidNull
     * before converting.
     */
    fun getAmountAsNumber(amountText: String) =
        toAtomic(amountText.toBigDecimalOrNull())

    /**
     * Besides publishing the presets, the load caches the config in manapayConfig for validate to
     * use.
     */
    fun getAmountForDisplay(): Job =
        viewModelScope.launch(getCoreErrorHandler()) {
            withContext(Dispatchers.IO) {
                manapayConfig = manapayConfigTool.getMaNaPayConfig(currencyCode)
                // postValue is needed because this runs off the main thread, where setValue is not
                // allowed.
                amountForDisplayLV.postValue(
                    (manapayConfig?.amountList ?: listOf()).map {
                        TopUpDisplay(
                            currencyConverter.getDisplayValue(
                                it,
                                currency.codeAvoidNull()
                            ),
                            it
                        )
                    })
            }

        }

    fun getCurrencySymbol(): String = context().getCurrencySymbol(currency.codeAvoidNull()) ?: ""

    /**
     * Until the config load finishes, manapayConfig is null and the minimum comes from avoidNull
     * on null.
     */
    fun validate(amountText: String) =
        (getAmountAsNumber(amountText) >= manapayConfig?.minRequired.avoidNull())


    fun getTopUpParams(amountText: String) = TransactionData(
        getAmountAsNumber(amountText),
        currencyCode,
        getCurrencySymbol(),
        TransactionType.TOP_UP,
    )

    fun toAtomic(value: BigDecimal?) =
        currencyConverter.convertToAtomic(value.avoidNull(), currency.codeAvoidNull())
}
