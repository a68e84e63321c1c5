/*
 * Looks up a patient by ID number through the data manager and publishes the result to a
 * single-delivery live event. Both an empty ID and a failed lookup post null, so observers get the
 * same "no patient" signal for either case, and a successful lookup posts the converted UIPatient.
 */
package com.galvoro.evrovik.ui.ewallet.transfer

import android.app.Application

import com.evrovik.entities.manapay.MaNaPayPatient
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.ui.ewallet.model.UIPatient
import com.galvoro.evrovik.ui.ewallet.model.toUIPatient
import com.galvoro.evrovik.usecase.BusinessUseCase

class TransferToNricVM(
        schedulersFacade: SchedulersFacade,
        application: Application,
        private val dataManager: DataManager,
        val businessUseCase: BusinessUseCase
) : BaseViewModel(schedulersFacade, application) {

    internal var currency: String? = null
    internal val patientLV = SingleLiveEvent<UIPatient>()

    fun findPatient(idNumber: String) {
        // An empty ID skips the network call entirely and posts null straight away.
        if (idNumber.isEmpty()) {
            patientLV.postValue(null)
            return
        }

        runAPI(
                block = { dataManager.findPatientByIdNumber(idNumber) },
                onSuccess = { patient: MaNaPayPatient ->
                    patientLV.postValue(patient.toUIPatient())
                },
                onError = {
                    patientLV.postValue(null)
                }
        )
    }

}
