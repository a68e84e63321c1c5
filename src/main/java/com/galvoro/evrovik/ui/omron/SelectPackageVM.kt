/*
 * Holds the doctor the user picked, fetches that doctor's fee settings and sends the patient's
 * subscription. setDoctor has to come before subsForShareData. Without a doctor that has an id, no
 * subscription request is made and subsResultLD never fires.
 */
package com.galvoro.evrovik.ui.omron

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.OmronService
import com.evrovik.entities.omron.FeeSettings
import com.evrovik.entities.omron.UpdatePatientSubscriptionBody
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.labresult.LabDoctor
import com.galvoro.evrovik.data.model.omron.SubsType
import javax.inject.Inject

class SelectPackageVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val omronService: OmronService,
    private val userPrefs: UserPrefs,
) : BaseViewModel(schedulersFacade, application) {
    /**
     * Set only through setDoctor and read when the subscription is sent.
     */
    private var doctor: LabDoctor? = null

    internal var getDoctorLD = MutableLiveData<LabDoctor>()
    internal var subsResultLD = MutableLiveData<Boolean>()
    internal var feesLD = MutableLiveData<FeeSettings>()

    fun setDoctor(doctor: LabDoctor?) {
        if (doctor == null) return
        this.doctor = doctor
        // A null argument returns early, so an earlier doctor is never cleared.
        getDoctorLD.postValue(this.doctor)
        // The packages' prices are the chosen doctor's fees, in the doctor's currency.
        shortCallV2(omronService.getFeeSettings(doctor.id, doctor.currencyCode ?: "SGD").map { it.data }, { feesLD.postValue(it) })
    }

    fun subsForShareData(subsType: SubsType) {
        // With no doctor or a null id, no request is made and the screen gets no result.
        doctor?.id?.let { doctorId ->
            val currencyCode = doctor?.currencyCode ?: "SGD"
            val patientId = userPrefs.getPatientId().toString()
            // The doctor id is turned into a string by the template.
            val body = UpdatePatientSubscriptionBody(currencyCode, subsType.value, patientId, "$doctorId")
            shortCallV2(omronService.updatePatientSubscription(body), onSuccess = {
                subsResultLD.postValue(true)
            })

        }
    }
}
