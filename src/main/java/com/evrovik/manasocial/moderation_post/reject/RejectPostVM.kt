/*
 * Drives a post-rejection screen: getReasons fills itemReasons with four unselected reasons, and
 * changedReason records one choice, flags it in the list and updates isValidData. initWith stores
 * the post ID that onApply later passes, with the chosen reason, to socialService.rejectPost
 * before emitting that ID on rejectedPostEvent.
 */
package com.evrovik.manasocial.moderation_post.reject

import android.app.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.evrovik.manasocial.R
import com.evrovik.manasocial.api.SocialService
import com.evrovik.entities.manasocial.requests.ApprovePostParam
import com.galvoro.compose.BaseViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RejectPostVM @Inject constructor(application: Application, private val socialService: SocialService) :
    BaseViewModel(application) {

    private var postID: String? = null
    internal var isRemoveMode: Boolean = false
    /**
     * Each entry pairs a reason with a selected flag; changedReason sets the flag true only on
     * entries equal to the chosen reason.
     */
    private val _itemReasons = MutableStateFlow(persistentListOf<Pair<RejectPostReason, Boolean>>())
    internal val itemReasons = _itemReasons.asStateFlow()

    private val _isValidData = mutableStateOf(false)
    internal val isValidData: State<Boolean> = _isValidData

    private val _rejectedPostEvent = MutableSharedFlow<String?>()
    internal val rejectedPostEvent = _rejectedPostEvent.asSharedFlow()

    private var reasonSelected: RejectPostReason? = null
    fun changedReason(selected: RejectPostReason) {
        this@RejectPostVM.reasonSelected = selected
        // A choice is valid only when its reasonForBE is neither null nor empty, so picking a
        // reason without one keeps isValidData false.
        _isValidData.value = !reasonSelected?.reasonForBE.isNullOrEmpty()

        // Marks only the chosen reason as selected
        _itemReasons.update { old ->
            old.map { e -> e.first to (selected == e.first) }.toPersistentList()
        }
    }

    fun getReasons() {
        val list = listOf(
            RejectPostReason.SimpleReason(
                getString(R.string.social_reject_post_reason_1),
                getString(R.string.social_reject_post_reason_1_des)
            ),
            RejectPostReason.SimpleReason(getString(R.string.social_reject_post_reason_2)),
            RejectPostReason.SimpleReason(getString(R.string.social_reject_post_reason_3)),
            RejectPostReason.OtherReason(
                getString(R.string.social_reject_post_other), description = getString(R.string.social_reject_post_other_hint)
            )
        )
        // Replaces any earlier list and clears every selection flag; tryEmit on a MutableStateFlow
        // always succeeds.
        _itemReasons.tryEmit(list.map { it to false }.toPersistentList())
    }

    fun initWith(postID: String?, isRemove: Boolean?) {
        this.postID = postID
        // A null isRemove counts as false.
        this.isRemoveMode = isRemove == true
    }

    fun onApply(): Job = suspend {
        // With nothing selected the request carries an empty reason.
        val reasonBE = reasonSelected?.reasonForBE ?: ""
        val param = ApprovePostParam(reason = reasonBE)
        socialService.rejectPost(postID, param)
        // Reached only after rejectPost returns without throwing; subscribers get the possibly
        // null postID.
        _rejectedPostEvent.emit(postID)
    }.asFlow().execute(withLoading = true)

    fun onTextChange(value: String) {
        // The typed value is not read; validity is recomputed from the stored selection alone.
        _isValidData.value = !reasonSelected?.reasonForBE.isNullOrEmpty()
    }
}
