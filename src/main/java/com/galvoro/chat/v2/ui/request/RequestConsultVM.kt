/*
 * Loads the pool configuration for the request held in consultData, checks for outstanding debt
 * and builds the RequestConsultData for the chosen pool. realizeConsultData fetches the config
 * inside runAPI, posts a payment intent to debtLD when the debt check finds an amount, stores the
 * intro HTML into consultData and posts the config to poolLD; failures reach errorLD as messages.
 * createConsultData derives the fee and reason from that config and from product.
 */
package com.galvoro.chat.v2.ui.request

import android.app.Application
import android.content.Intent

import co.velvezo.extensions.avoidNull

import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.ConsultPoolConfig
import com.evrovik.entities.consult.IntroContent
import com.evrovik.entities.consult.PoolIdEnum
import com.evrovik.entities.consult.RequestConsultData
import com.evrovik.entities.marketplace.ShopProduct
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.MsgUtils
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.local.EvroVikPreference
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.usecase.CheckRequestConsultUseCase

import javax.inject.Inject

@Deprecated("Use RequestConsultWizardVM instead")
class RequestConsultVM @Inject constructor(
        schedulersFacade: SchedulersFacade, application: Application,
        private val consultService: NewTeleConsultService, private val newTeleConsultService: TeleConsultService,
        private val useCase: CheckRequestConsultUseCase, private val pref: EvroVikPreference
) : BaseViewModel(schedulersFacade, application) {

    /**
     * Holds the last loaded pool config, which the parameterless createConsultData reads back.
     */
    internal val poolLD = SingleLiveEvent<ConsultPoolConfig?>()
    internal val errorLD = SingleLiveEvent<String>()
    internal val debtLD = SingleLiveEvent<Intent>()
    internal val showIntroLD = SingleLiveEvent<IntroContent>()
    internal var product: ShopProduct? = null


    fun realizeConsultData() {
        // Without a request there is no poolId, so nothing is loaded or posted.
        if (consultData == null) return
        runAPI(true, {
            // The availability check runs first unless isCheckedPoolAvailable is true; its result
            // is not used here. A null poolId leaves config null.
            val config = consultData?.poolId?.let { poolId ->
                if (isCheckedPoolAvailable != true)
                    newTeleConsultService.checkPoolAvailable(poolId)
                consultService.getPoolInfo(poolId, pref.getLanguage()).data
            }
            // Uses the freshly fetched config rather than poolLD, which has not been posted yet.
            val helper = useCase.checkDebt(createConsultData(config))
            if (helper.hasPayAmount()) {
                val intent=helper.buildPayAmountIntent(context())
                debtLD.postValue(intent)
            }
            consultData = consultData?.copy(htmlIntroContent = config?.htmlIntroContent)
            poolLD.postValue(config)
        }, onError = {
            errorLD.postValue(MsgUtils.getErrMessage(context(), it))
        })
    }


    /**
     * Only reflects the pool once poolLD has a value; before that the config is null and no fee or
     * pool branch applies.
     */
    internal fun createConsultData(): RequestConsultData {
        return createConsultData(poolLD.value)
    }

    private fun createConsultData(config: ConsultPoolConfig?): RequestConsultData {
        val poolId = PoolIdEnum.findByText(config?.id)
        // Fixed fee plus surcharge when a fixed fee is set, otherwise the initial message fee
        val fee = config?.fee?.fixedFee?.let { config.fee?.fixedFee.avoidNull() + config.fee?.surcharge.avoidNull() }
                ?: config?.fee?.initMessageFee
        // Example: fixed fee 10 and surcharge 2 give a subtotal of 12; with no fixed fee the
        // initial message fee is used.
        var data = consultData?.copy(subTotal = fee)
        data = when {
            poolId == PoolIdEnum.WEIGHT_PROGRAM -> {
                val reason = if (product != null)
                    context().getString(R.string.weight_management_consultation_for, product?.name)
                else
                    getString(R.string.weight_management_consultation)
                data?.copy(reason = reason)
            }

            poolId == PoolIdEnum.ART -> {
                // Starts from an empty request, dropping the subtotal and other fields of
                // consultData.
                RequestConsultData().copy(reason = getString(R.string.art_reason), poolId = config?.id)
            }

            // Returns consultData as it is, without the computed subtotal.
            poolId == PoolIdEnum.REF_MEMO -> {
                consultData
            }

            // Pool branches come first, so the product reason only applies to other pools.
            product != null -> {
                val reason = context().getString(R.string.consultation_for_, product?.name)
                data?.copy(reason = reason)
            }
            else -> data
        }
        // A null result still yields an empty request, never null.
        return data ?: RequestConsultData()
    }

    internal var isCheckedPoolAvailable: Boolean? = null

    var consultData: RequestConsultData? = null
}
