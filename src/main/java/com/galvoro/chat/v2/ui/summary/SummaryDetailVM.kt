/*
 * Loads the details of one health summary for the patient id kept in UserPrefs. It calls the
 * summary service through shortCallV2, converts the response to SummaryData and posts it to
 * summaryLV, which SummaryDetailFragment observes to draw the screen.
 */
package com.galvoro.chat.v2.ui.summary

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evrovik.api.service.HealthSummaryService
import com.evrovik.entities.consult.Summary
import com.galvoro.chat.v2.model.local.SummaryData
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs

import javax.inject.Inject

class SummaryDetailVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val healthSummaryService: HealthSummaryService,
    val userPrefs: UserPrefs
)  : BaseViewModel(schedulersFacade, application) {

    /**
     * The type is nullable, but this class only ever posts non-null values.
     */
    internal val summaryLV = MutableLiveData<SummaryData?>()

    fun getSummaryDetail(summaryId: Int) {
        shortCallV2(
            healthSummaryService.getPatientSummaryDetails(userPrefs.patientId, summaryId), {
            // When the response carries no data, nothing is posted and the screen keeps whatever
            // it already shows. postValue lets the result be delivered from a background thread.
            val responseData = (it.data as Summary?)
            if (responseData != null) {
                summaryLV.postValue(SummaryData.fromSummary(responseData))
            }
        })
    }

}
