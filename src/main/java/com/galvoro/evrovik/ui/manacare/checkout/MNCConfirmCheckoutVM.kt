/*
 * Submits a clinic checkout built from the entered bill details and reports the result through
 * one-shot events. Callers set checkinId, clinicInfo and dataBillDetails before calling checkout,
 * because the flow reads them only when it runs. The flow maps them into a CheckoutManaCare
 * request and emits the response data. The second lambda posts that value to checkoutSuccess, and
 * the third parses a failure into checkoutError.
 */
package com.galvoro.evrovik.ui.manacare.checkout

import android.app.Application

import com.evrovik.api.service.ManaCareService
import com.evrovik.entities.manacare.CheckoutManaCare
import com.evrovik.entities.manacare.MNCCheckoutRp
import com.evrovik.entities.manacare.MNCClinic
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.evrovik.utils.CustomError
import com.galvoro.evrovik.utils.ErrorByFunction

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

class MNCConfirmCheckoutVM @Inject constructor(
    application: Application,
    private val manaCareService: ManaCareService
) : BaseViewModel(application
) {

    internal var checkinId: String? = null
    internal var clinicInfo : MNCClinic? = null
    internal val dataBillDetails = MutableStateFlow<DataBillDetails?>(null)
    internal val checkoutSuccess = SingleLiveEvent<MNCCheckoutRp>()
    internal val checkoutError = SingleLiveEvent<CustomError>()

    fun checkout() =  execute(
        flow{
            // With no bill details, no request is sent and null is emitted.
            val data = dataBillDetails.value?.run {
                // The currency comes from clinicInfo, so it is null when no clinic was set.
                manaCareService.checkouts(checkinId,
                    CheckoutManaCare(
                        typeOfService?.id,
                        billNumber,
                        attachments,
                        billAmount,
                        clinicInfo?.currency
                    )
                ).data
            }
            emit(data)
        }.attachLoadingState(),
        { checkoutSuccess.postValue(it) },
        {
            // Errors are parsed with the checkout-specific mapping, using the application context.
            val error = ErrorByFunction.MANACARE_CHECK_OUT.parse(context(),it)
            checkoutError.postValue(error)
        })


}
