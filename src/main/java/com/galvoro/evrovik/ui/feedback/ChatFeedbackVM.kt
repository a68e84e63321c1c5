/*
 * Loads cancellation reasons from the consult use case into LiveData, tracks which list position
 * the user picked, and fires a one-shot finished event once a reason is sent or skipped. Building
 * the view model resets the selection and starts the reasons request, so observers receive data
 * without calling anything first.
 */
package com.galvoro.evrovik.ui.feedback

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvoro.chat.v2.model.CancelReason
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.usecase.ConsultUseCase

class ChatFeedbackVM(
    schedulersFacade: SchedulersFacade, application: Application, private val consultUseCase: ConsultUseCase
) : BaseViewModel(
    schedulersFacade,
    application
) {

    internal val reasonsLV = MutableLiveData<List<String>>()
    val cancelReasonsLV: LiveData<List<String>> = reasonsLV

    internal val selectedLV = MutableLiveData<Int>()
    internal val finishedLV = SingleLiveEvent<Boolean>()

    init {
        // Starts at -1, which matches no list position, so no row begins selected.
        selectedLV.postValue(-1)
        getCancelReasons()
    }

    fun getCancelReasons() {
        shortCallV2(consultUseCase.getCancelReasons(), {
            // A null reason becomes an empty string rather than being dropped, so the list keeps
            // the same length and positions as the response.
            val reasons = it.map { it.reason ?: "" }
            reasonsLV.postValue(reasons)
        })
    }

    fun getSelectedLV(): LiveData<Int> = selectedLV

    fun getFinishedLV(): LiveData<Boolean> = finishedLV

    fun selectPos(pos: Int) {
            selectedLV.postValue(pos)
    }

    fun sendCancelReason(consultId : Int?, reason: String) {
        // With no consult id or an empty reason, no request is made, but finished is still posted
        // so the screen closes either way.
        if (consultId == null || reason.isEmpty()) {
            finishedLV.postValue(true)
            return
        }

        val cancelReasonReq = CancelReason(null, reason)
        silentCallAPI(consultUseCase.sendCancelReason(consultId, cancelReasonReq), {
            // Finished is posted only from the success callback of the send call.
            finishedLV.postValue(true)
        })
    }
}
