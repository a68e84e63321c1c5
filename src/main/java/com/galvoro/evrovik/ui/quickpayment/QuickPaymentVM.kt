/*
 * Keeps the state of a quick payment screen and asks the tele-consult service for a fee estimate
 * that may spend loyalty points. Callers set usePointServiceType, extraBundle and mPaymentSource
 * before calling getEstimatedFee. onUsePointChange stores the use-points choice and asks for the
 * estimate again. A successful estimate fills pointSF, isAbleUsePointSF and estimatedFeeLD, and
 * estimatedPayAmount then prefers it over mPayAmount.
 */
package com.galvoro.evrovik.ui.quickpayment

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import co.velvezo.extensions.avoidNull
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.data.model.manapay.PaymentSource
import com.galvoro.evrovik.data.model.teleconsult.EstimatedQuickPayment
import com.galvoro.evrovik.data.model.teleconsult.MakePaymentBody
import com.galvoro.evrovik.data.model.transaction.ServiceType
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.ui.payment.model.PayAmount
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class QuickPaymentVM @Inject constructor(
    val newTeleConsultService: NewTeleConsultService,
    internal val currencyConverter: CurrencyConverter,
    schedulersFacade: SchedulersFacade,
    app: Application
) : BaseViewModel(schedulersFacade, app) {
    var titleName: String? = null
    var extraBundle: Bundle? = null
    lateinit var mServiceType: ServiceType
    var mPayAmount: PayAmount? = null
    var mPaymentSource: PaymentSource? = null
    var usePointServiceType: ServiceType? = null
    /**
     * Written by the success handler in getEstimatedFee; isUsePointsSF is written by
     * onUsePointChange and sent in each estimate request.
     */
    val isAbleUsePointSF = MutableStateFlow<Boolean>(false)
    val isUsePointsSF = MutableStateFlow<Boolean>(false)
    val pointSF = MutableStateFlow<Int?>(null)

    val estimatedFeeLD = MutableLiveData<EstimatedFee?>()

    // Only POS and memo payments support a fee estimate.
    private suspend fun estimateFee(id: Int, paymentBody: MakePaymentBody): EstimatedQuickPayment? {
        return when(usePointServiceType) {
            // Each branch returns only the response's data field.
            ServiceType.POS -> newTeleConsultService.estimatePOSFee(id, paymentBody).data
            ServiceType.MEMO -> newTeleConsultService.estimateMemo(id, paymentBody).data
            else -> null
        }
    }

    fun getEstimatedFee() {
        if (isEnableModuleUsePoint) {
            // The key comes from serviceIdKey; a missing bundle gives id 0.
            val id = extraBundle?.getInt(serviceIdKey)?: 0
            val body = MakePaymentBody(mPaymentSource?.id, isUsePointsSF.value)
            // On success, a null estimate clears pointSF and sets isAbleUsePointSF to false, as
            // does an estimate of 0 points; 120 points would make it true.
            execute(flow { emit(coroutineScope { estimateFee(id, body) }) }, onSuccess = {
                pointSF.value = it?.loyaltyPoints
                isAbleUsePointSF.value = (it?.loyaltyPoints ?: 0) > 0
                estimatedFeeLD.postValue(it?.let { fee -> EstimatedFee(fee.loyaltyPoints, fee.loyaltyAmount, fee.total) })
            })
        } else {
            // Other service types clear the estimate, so estimatedPayAmount falls back to
            // mPayAmount.
            estimatedFeeLD.postValue(null)
        }
    }

    val estimatedPayAmount: PayAmount?
        get() {
            // Reads the LiveData's current value, so a postValue that has not yet been delivered
            // is not seen here.
            return if (estimatedFeeLD.value != null) {
                val estimatedFee = estimatedFeeLD.value!!
                // A missing currency defaults to the Singapore dollar code, and a missing total
                // becomes zero before the atomic conversion.
                val currency = mPayAmount?.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.code
                val total = estimatedFee.total ?: BigDecimal.ZERO
                val atomicAmount = currencyConverter.convertToAtomic(total, currency)
                PayAmount(atomicAmount, total, currency)
            } else {
                mPayAmount
            }
        }

    val serviceIdKey: String?
        get() {
            // Bundle key that holds the service id; null for any other type.
            return when(usePointServiceType) {
                ServiceType.POS -> "pos_id"
                ServiceType.MEMO -> "memo_id"
                else -> null
            }
        }

    val isEnableModuleUsePoint: Boolean
        get() {
            // True only for MEMO and POS; a null type gives false.
            return listOf(ServiceType.MEMO, ServiceType.POS).contains(usePointServiceType)
        }

    fun onUsePointChange(enableUseChanged: Boolean) {
        // The flag is set first so the new choice goes into the MakePaymentBody of the next
        // request.
        isUsePointsSF.value = enableUseChanged
        getEstimatedFee()
    }

    data class EstimatedFee(
        val loyaltyPoints: Int?,
        val loyaltyAmount: BigDecimal?,
        val total: BigDecimal?,
    )
}
