/*
 * A view model fetches issue types as soon as it is built and exposes them as a list of unselected
 * items, tracks the chosen item, and submits it as a new issue for consultId. Choosing an
 * ISSUE-flow item first checks whether that consult already has a report, using the same playState
 * that the submit path drives through LOADING to SUCCESS or ERROR. consultId must be set before
 * selecting or submitting, and raisedIssue needs a selected item.
 */
package com.galvoro.chat.v2.ui.report_issue

import android.app.Application
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.teleconsult.issue.CreateIssueBody
import com.evrovik.entities.teleconsult.issue.IssueFlow
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.PlayState
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.MsgUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import okhttp3.ResponseBody

class SelectIssueRequestVM @Inject constructor(
    application: Application,
    val teleConsultService: TeleConsultService
) : BaseViewModel(application) {
    /**
     * This is passed unchanged to both checkIssueReported and createIssue, and this class never
     * assigns it.
     */
    var consultId: Int? = null

    private val _listSF = MutableStateFlow(emptyList<ItemIssueRequestVM>())
    val list: StateFlow<List<ItemIssueRequestVM>> = _listSF.asStateFlow()

    private val _selectedIssue = MutableStateFlow<ItemIssueRequestVM?>(null)
    val selectedIssue: StateFlow<ItemIssueRequestVM?> = _selectedIssue.asStateFlow()

    private val _playState = MutableStateFlow(PlayState.IDLE)
    val playState: StateFlow<PlayState> = _playState.asStateFlow()

    /**
     * This is posted true only after a successful submit, 1300 ms after playState turns SUCCESS.
     */
    val onRaisedIssueSuccess = SingleLiveEvent<Boolean>()

    init {
        getIssueRequests()
    }

    fun getIssueRequests(): Job = flow {
            emit(teleConsultService.getIssueTypes()?.data.orEmpty())
        }.attachLoadingState().execute(onSuccess = { issueTypes ->
            _listSF.update {
                // A null data payload gives an empty list. The id, name and description are forced
                // non-null, so one missing field fails the whole mapping. Each item starts
                // unselected.
                issueTypes.map { issueType ->
                    ItemIssueRequestVM(
                        id = issueType.id!!,
                        title = issueType.name!!,
                        content = issueType.description!!,
                        issueFlow = issueType.flow_2,
                        false
                    )
                }
            }
        })

    fun raisedIssue() {
        flow<ResponseBody?> {
            _playState.update { PlayState.LOADING }

            // The request is sent only after playState has shown LOADING for 1500 ms.
            delay(1500)
            // If no issue is selected, the forced unwrap throws inside the flow instead of sending
            // a request.
            emit(teleConsultService.createIssue(consultId, CreateIssueBody(_selectedIssue.value!!.id)))
        }.execute(onSuccess = {
            _playState.update { PlayState.SUCCESS }
            delay(1300)
            onRaisedIssueSuccess.postValue(true)

        }, onError = {
            _playState.update { PlayState.ERROR }
            showMessage(MsgUtils.getErrMessage(context = getApplication(), it))
        })
    }

    fun setSelectedIssue(item: ItemIssueRequestVM?) {
        // The selection is stored before the flow check, so items of other flows are still
        // selected even though no check runs for them.
        _selectedIssue.update { item }

        // Only issues of the ISSUE flow need a check for an existing report
        if (item?.issueFlow != IssueFlow.ISSUE)
            return

        flow {
            _playState.update { PlayState.LOADING }

            val issueId = item.id
            // The `== true` comparison turns a null response or null data into false, so a failed
            // lookup body shows IDLE rather than SUCCESS.
            emit(
                teleConsultService
                    .checkIssueReported(consultId, issueId)?.data
                    ?.isReported() == true
            )
        }.execute(onSuccess = { reported ->
            _playState.update {
                if (reported) PlayState.SUCCESS
                else PlayState.IDLE
            }
        }, onError = {
            _playState.update { PlayState.IDLE }
            showMessage(MsgUtils.getErrMessage(context = getApplication(), it))
        })

    }
}
