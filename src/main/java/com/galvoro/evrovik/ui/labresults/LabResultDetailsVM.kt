/*
 * Loads one lab result's details for the saved patient id and emits them once through a
 * single-fire LiveData.
 */
package com.galvoro.evrovik.ui.labresults

import android.app.Application
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.data.remote.LabResultService

class LabResultDetailsVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    val labResultService: LabResultService,
    private val userPrefs: UserPrefs
) : BaseViewModel(schedulersFacade, application) {

    internal val labLV = SingleLiveEvent<LabResult>()

    fun getLabResult(labId: String?) {
        // shortCallV2 from the base class runs the request; on success only the response's data
        // field is posted.
        shortCallV2(
            labResultService.getLabResultDetails(patientId = userPrefs.getPatientId(), labId),
            { data -> labLV.postValue(data.data) }
        )
    }
}
