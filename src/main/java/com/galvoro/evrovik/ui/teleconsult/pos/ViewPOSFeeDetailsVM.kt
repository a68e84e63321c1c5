/*
 * Loads fee details for one POS id from the teleconsult service, formats them into display strings
 * and publishes them through a state flow. load runs the request inside a flow that carries the
 * base model's loading state, and replaces the state flow value only on success. posId must be set
 * before load is called.
 */
package com.galvoro.evrovik.ui.teleconsult.pos

import android.app.Application

import co.velvezo.extensions.avoidNull

import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.core.util.extensions.showValueCoupon
import com.galvoro.evrovik.data.remote.NewTeleConsultService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ViewPOSFeeDetailsVM @Inject constructor(val teleConsultService: NewTeleConsultService, application: Application) : BaseViewModel(application)  {
    var posId:Int? = null

    val posFeeDetailsSF = MutableStateFlow<POSFeeDetailsUI?>(null)

    fun load() {
        flow {
            // The !! throws if posId was never set, so the request is never sent.
            val data = teleConsultService.getPOSFeeDetails(posId!!).data
            val ui = POSFeeDetailsUI(data.description,
                data.subtotal.avoidNull().appFormatToString(),
                data.loyaltyAmount.avoidNull().showValueCoupon(),
                "${CurrencyEnum.fromCode(data.currency)?.displaySymbol ?: ""} ${data.total ?: ""}"
            )
            emit(ui)
        }.attachLoadingState().execute(onSuccess = {
            posFeeDetailsSF.update { _ -> it }
        })
    }
}
