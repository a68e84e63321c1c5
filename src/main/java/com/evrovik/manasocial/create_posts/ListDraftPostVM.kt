/*
 * Shows draft posts held by a parent CreatePostVM, which onCreate receives and must set before
 * draftList or deleteDraft is used. On first creation it watches the parent's list and emits a
 * dismiss event once drafts run out. When the list is empty it asks the parent to load drafts.
 * Deletion calls the server, then removes the draft from the parent.
 */
package com.evrovik.manasocial.create_posts

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.coreErrorHandler
import com.evrovik.entities.manasocial.SocialPost
import com.evrovik.manasocial.api.SocialService
import com.galvoro.compose.BaseViewModel
import com.galvoro.logger.appLogger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ListDraftPostVM @Inject constructor(
    application: Application,
    private val socialService: SocialService
) : BaseViewModel(application) {

    /**
     * Set only in onCreate; reading it earlier throws.
     */
    lateinit var wholeVM: CreatePostVM

    fun onCreate(vm: CreatePostVM, savedInstanceState: Bundle?) {
        wholeVM = vm
        if (savedInstanceState == null) {
            viewModelScope.launch(coreErrorHandler) {
                withContext(Dispatchers.IO) {
                    // Dismiss once the last draft has been removed
                    wholeVM.draftList.drop(1).collectLatest {
                        // drop(1) skips the value the StateFlow replays on collection, so only a
                        // later change to an empty list dismisses.
                        if (it.isEmpty()) {
                            _dismissEvent.emit(Unit)
                        }
                    }
                }
            }
        }
        // The flow ends only after the parent's fetch job joins, so loading shows for the whole
        // fetch.
        if (wholeVM.draftList.value.isEmpty()) {
            flow {
                wholeVM.getDraftPost().join()
                emit(Unit)
            }.execute(withLoading = true)
        }
    }

    fun deleteDraft(socialPost: SocialPost): Job =
        flow {
            // The draft is removed locally even when the server request fails
            try {
                socialService.deletePost(socialPost.id)
            } catch (e: Exception) {
                appLogger.error("", e)
            }
            wholeVM.removeDraft(socialPost)
            emit(Unit)
        }.execute(withLoading = true)

    /**
     * Without replay, a dismiss emitted while nothing collects is lost.
     */
    private val _dismissEvent = MutableSharedFlow<Unit>()
    internal val dismissEvent: SharedFlow<Unit> = _dismissEvent.asSharedFlow()

    /**
     * Reads the parent's flow directly, so both view models share one list.
     */
    internal val draftList: StateFlow<List<SocialPost>>
        get() = wholeVM.draftList
}
