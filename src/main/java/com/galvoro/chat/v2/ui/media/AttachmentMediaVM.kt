/*
 * Holds the media attachments of one conversation and turns them into adapter rows. setup must run
 * first: it stores the id and creates the pagination helper, or shows an error and leaves the
 * helper uninitialised when the id is null. Each getMedias call asks the helper for its next page
 * and, on success, rebuilds rows from the helper's whole list and posts them to mediaRows.
 */
package com.galvoro.chat.v2.ui.media

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import co.velvezo.coroutines.coreErrorHandler

import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.Media
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttachmentMediaVM(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val consultService: TeleConsultService
) : BaseViewModel(schedulersFacade, application) {
    val mediaRows = MutableLiveData<List<RowContainer<*, *>>>()
    private var convId: Int? = null
    private lateinit var mediaPagination: MediaPaginationHelper

    private fun buildRows() {
        viewModelScope.launch(coreErrorHandler) {
            withContext(Dispatchers.IO) {
                // Every row gets view type 0, which must match the PhotoVH registration in
                // AttachmentMediaView, and the media item fills both remaining arguments.
                val rowContainers = getMediaList().map { RowContainer(0, it, it) }
                // postValue is required because this runs on the IO dispatcher, not the main
                // thread.
                mediaRows.postValue(rowContainers)
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if setup never created the helper.
     */
    fun getMediaList(): List<Media> = mediaPagination.getMediaList()

    fun getMedias() {
        // Not set up when no conversation id was given
        if (!::mediaPagination.isInitialized) return
        mediaPagination.callNextPage {
            shortCallV2(it, onSuccess = {
                buildRows()
            })
        }
    }

    fun setup(convId: Int?) {
        this.convId = convId
        if (convId == null) {
            showMessage(context().getString(R.string.msg_error_unknown))
            return
        }
        mediaPagination = MediaPaginationHelper(consultService, convId)
    }
}
