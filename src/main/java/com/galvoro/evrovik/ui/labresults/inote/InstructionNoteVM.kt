/*
 * Loads the instruction note and the lab result details for the current patient and labReportId,
 * publishes the note through noteLV, and marks the report viewed when needed. labReportId must be
 * set before getData is called, because the requests are built from its value at that moment. Both
 * requests are zipped, so the note is published only once both have succeeded. The viewed update
 * is sent after that and does not affect what the screen shows.
 */
package com.galvoro.evrovik.ui.labresults.inote

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.evrovik.entities.common.ObjectItem
import com.galvoro.core.data.model.labresult.InstructionNote
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.data.model.labresult.UpdateLabResultRequest
import com.galvoro.evrovik.data.remote.LabResultService
import io.reactivex.Single
import io.reactivex.functions.BiFunction

@StabilityInferred(parameters = 0)
class InstructionNoteVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val labResultService: LabResultService,
    private val userPrefs: UserPrefs
) : BaseViewModel(schedulersFacade, application) {
    var labReportId: String = ""
    val noteLV = MutableLiveData<InstructionNote>()

    fun getData() {
        val userId = userPrefs.patientId
        // If either request fails, the zipped Single fails too and noteLV is not updated.
        val single = Single.zip(
            labResultService.getInstructionNote(userId, labReportId),
            labResultService.getLabResultDetails(userId, labReportId),
            BiFunction { instruction: InstructionNote, labDetail: ObjectItem<LabResult> ->
                Pair(
                    instruction, labDetail.data
                )
            })
        shortCallV2(single, {
            noteLV.value = it.first
            // Mark the lab result as viewed by the patient
            if (it.second.patientViewed != true) {
                // The update's result is not used by this screen.
                silentCallAPI(
                    labResultService.updateLabResultRequest(
                        userId,
                        labReportId,
                        UpdateLabResultRequest()
                            .withViewed(true)
                    )
                )
            }
        })
    }
}
