/*
 * Loads the history of the selected reading for the current patient and splits it into one list
 * per lab. `getReadingHistory` sends the request through `runAPI`, and the success callback groups
 * the results with `groupByLabName`. It then posts the first lab's name and readings once through
 * `displayReadingHistoryLD`. Set `reading` before the call, because its identifier, range and unit
 * make up the request.
 */
package com.galvoro.evrovik.ui.labresults

import android.app.Application
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.rx.Consumer2
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.data.model.labresult.Reading
import com.galvoro.evrovik.data.remote.LabResultService
import javax.inject.Inject

class DataDetailsVM @Inject constructor(schedulersFacade: SchedulersFacade,
                                        application: Application,
                                        val labResultService: LabResultService,
                                        val mPref: UserPrefs) : BaseViewModel(schedulersFacade,
    application
) {
    var labResult: LabResult? = null
    var reading: Reading? = null

    // group by name
    var groupNames = mutableListOf<String>()
        private set
    var groupByNames = mutableMapOf<String, MutableList<Reading>>()
        private set
    var currentGroupName = ""

    internal val displayReadingHistoryLD = SingleLiveEvent<Consumer2<String, List<Reading>>>()

    fun getReadingHistory() {
        runAPI(block = {
            labResultService.getDataHistory(
                mPref.patientId,
                reading?.identifier,
                if (reading?.range != null) {
                    // When the range equals "negative", ignoring case, the literal string "null"
                    // is sent in place of the unit. Any other range, or no range, sends the
                    // reading's unit.
                    if (reading?.range.equals("negative", true)) "null" else reading?.unit
                } else {
                    reading?.unit
                },
                1
            )
        }, onSuccess = {
            val data = it?.data.orEmpty()
            groupByLabName(data)
            if (groupNames.size > 0) {
                // The first lab in response order becomes current. An empty response posts nothing
                // and keeps the earlier current name.
                currentGroupName = groupNames[0]
                displayReadingHistoryLD.postValue(
                    Consumer2(
                        currentGroupName,
                        groupByNames[currentGroupName] ?: emptyList()
                    )
                )
            }
        })
    }

    /**
     * Readings A(lab X), B(lab Y), C(lab X) give the names [X, Y], with X mapped to [A, C]. Names
     * keep the order in which they first appear.
     */
    private fun groupByLabName(readings: List<Reading>) {
        // Fresh collections on every call keep an earlier response from mixing into this one.
        groupNames = ArrayList()
        groupByNames = HashMap()
        readings.forEach {
            val labName = it.labName
            if (!groupNames.contains(it.labName)) {
                // A reading whose lab name is null is never found in the list, so `!!` throws on
                // it.
                groupNames.add(labName!!)
                groupByNames[labName] = ArrayList()
            }
            groupByNames[labName]?.add(it)
        }
    }
}
