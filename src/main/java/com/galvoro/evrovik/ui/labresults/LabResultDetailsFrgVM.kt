/*
 * Backs the lab result details screen with network calls for details, payment, acknowledgement,
 * the viewed flag and an active consult lookup. Each call stores the server's copy in labResult
 * and signals the screen through its own live data. Loading details also marks the result as
 * viewed the first time, which in turn posts an event bus notification.
 */
package com.galvoro.evrovik.ui.labresults

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.FileService
import com.evrovik.entities.consult.ConsultTypeEnum
import com.evrovik.entities.teleconsult.ConsultV2
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.rx.Consumer3
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.home.Doctor
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.data.model.labresult.UpdateLabResultRequest
import com.galvoro.evrovik.data.model.teleconsult.MakePaymentBody
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.data.remote.LabResultService
import com.galvoro.evrovik.data.remote.NewTeleConsultService
import com.galvoro.evrovik.eventbus.PatientViewedLabResultEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class LabResultDetailsFrgVM @Inject constructor(
    private val mDataManager: DataManager,
    private val labResultService: LabResultService,
    private val mPref: UserPrefs,
    private val teleConsultService: NewTeleConsultService,
    val currencyConverter: CurrencyConverter,
    private val fileService: FileService,
    schedulersFacade: SchedulersFacade,
    application: Application
) : BaseViewModel(schedulersFacade, application) {
    /**
     * Holds the latest server copy from any call. Only the details load also pushes it to
     * labResultLD, so after payment or acknowledgement the screen must read this field.
     */
    var labResult: LabResult? = null
    internal val labResultLD = MutableLiveData<LabResult>()
    internal val donePatientAcknowledgedLD = SingleLiveEvent<Boolean>()
    internal val donePaymentLD = SingleLiveEvent<Boolean>()
    /**
     * Carries the consult, or null when there is none or the lookup failed, together with the
     * doctor and consult type the screen asked for.
     */
    internal val handleRequestConsultLD = SingleLiveEvent<Consumer3<ConsultV2?, Doctor?, ConsultTypeEnum>>()

    fun getActiveConsult(doctor: Doctor?, consultType: ConsultTypeEnum) {
        // With no doctor or no iamPatient value, the lookup is skipped and a null consult is
        // posted straight away.
        if (doctor == null || mDataManager.userPrefs.iamPatient == null) {
            handleRequestConsultLD.postValue(Consumer3(null, doctor, consultType))
        } else shortCallV2(teleConsultService.getActiveConsult(
                patientId = mDataManager.userPrefs.patientId,
                doctorId = doctor.id,
                consultType = consultType.value2,
                forPatientId = mDataManager.userPrefs.patientId
        ), { handleRequestConsultLD.postValue(Consumer3(it.data, doctor, consultType)) }, {
            // A failed lookup also posts a null consult, so the screen still gets an answer.
            handleRequestConsultLD.postValue(Consumer3(null, doctor, consultType))
        })
    }

    fun getLabResultDetails(labResultId: String?) {
        shortCallV2(labResultService.getLabResultDetails(mPref.patientId, labResultId),
                {
                    val data = it.data
                    labResult = data
                    labResultLD.postValue(data)
                    // The viewed update is sent only while the server reports the result as
                    // unviewed, so repeat opens make no extra request.
                    if (!data.patientViewed) updatePatientViewed(data.labReportId)
                }
        )
    }

    fun payLabResult(labId: String?, paymentSourceId: String?) {
        runAPI(false, {
            labResultService.payLabResult(mPref.patientId, labId, MakePaymentBody(paymentSourceId))?.data
        }, {
            // The paid result replaces the stored copy, but labResultLD is not posted; observers
            // learn about it through donePaymentLD.
            labResult = it
            donePaymentLD.postValue(true)
        })
    }

    fun updatePatientAcknowledged(labId: String?) {
        shortCallV2(labResultService.updateLabResultRequest(mPref.patientId, labId, UpdateLabResultRequest().apply { withAcknowledged(true) }),
                {
                    // The acknowledged copy replaces the stored one, and the screen is told
                    // through donePatientAcknowledgedLD.
                    labResult = it.data
                    donePatientAcknowledgedLD.postValue(true)
                }
        )
    }

    fun updatePatientViewed(labId: String?) {
        silentCallAPI(labResultService.updateLabResultRequest(mPref.patientId, labId, UpdateLabResultRequest().apply { withViewed(true) }),
                {
                    labResult = it.data
                    EventBus.getDefault().post(PatientViewedLabResultEvent(it.data))
                    // labResult is the same object that was just posted, so setting the flag here
                    // also marks that event's payload as viewed locally.
                    labResult!!.patientViewed = true
                }
        )
    }
}
