/*
 * Loads the trusted clinics from DataManager through runAPI and posts the result to clinicsLD,
 * which TrustedClinicFragment observes.
 */
package com.galvoro.evrovik.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.iam.clinic.IamClinic
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager

class TrustedClinicVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val dataManager: DataManager
) : BaseViewModel(schedulersFacade, application) {

    internal val clinicsLD = MutableLiveData<List<IamClinic>?>()

    fun getTrustedClinics() {
        runAPI(
            false,
            {
                dataManager.getTrustedClinics()
            },
            { clinicsLD.postValue(it) }
        )
    }
}
