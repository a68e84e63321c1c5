/*
 * View model that requests the preview annex for clinicId and publishes the response body as a
 * string through previewLV.
 */
package com.galvoro.chat.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvoro.chat.data.remote.DoctorEmcService
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade

class McPreviewAnnexVM (schedulersFacade: SchedulersFacade,
                        application: Application, private val emcService: DoctorEmcService
): BaseViewModel(schedulersFacade,application) {

    /**
     * Must be set, normally by the fragment, before getPreviewAnnex runs; it stays 0 otherwise.
     */
    var clinicId: Int = 0

    val previewLV: LiveData<String>
        field = MutableLiveData<String>()

    fun getPreviewAnnex(){
        // postValue rather than setValue, so the result may arrive from a background thread.
        shortCallV2(emcService.getPreviewAnnex(clinicId), { res ->
            previewLV.postValue(res.string())
        })
    }
}
