/*
 * Holds the lab result shown in the opinion popup and pays for it. payLabResult takes the current
 * value of labResultLD and sends a payment for that report, with the stored patient id, through
 * runAPI. On success, the returned result is broadcast on the default EventBus and posted back
 * into labResultLD, which the fragment observes and renders.
 */
package com.galvoro.evrovik.ui.labresults

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.data.model.teleconsult.MakePaymentBody
import com.galvoro.evrovik.data.remote.LabResultService
import com.galvoro.evrovik.eventbus.PatientPaidLabResultEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

class OpinionPopupVM @Inject constructor(
    private val labResultService: LabResultService,
    private val mPref: UserPrefs,
    val currencyConverter: CurrencyConverter,
    schedulersFacade: SchedulersFacade,
    application: Application,
) : BaseViewModel(
    schedulersFacade,
    application,
) {

    /**
     * The fragment sets this from its arguments, and a successful payment replaces it.
     */
    internal val labResultLD = MutableLiveData<LabResult>()

    fun payLabResult(paymentSourceId: String?) {
        // When no result is loaded, no request is sent.
        val labResult = labResultLD.value ?: return
        runAPI(
            block = {
                labResultService.payLabResult(mPref.patientId, labResult.labReportId, MakePaymentBody(paymentSourceId))?.data
            },
            onSuccess = {
                EventBus.getDefault().post(PatientPaidLabResultEvent(it!!))
                labResultLD.postValue(it)
            },
        )
    }

}
