/*
 * Pages through a conversation's file attachments and turns every message loaded so far into list
 * rows published on fileRows. setup must run with a non-null id before getFileMsg or
 * attachmentList, since both reach the lateinit pagination helper. Each page request goes through
 * shortCallV2, and only its success triggers a rebuild of the rows.
 */
package com.galvoro.chat.v2.ui.media

import android.app.Application

import androidx.lifecycle.viewModelScope

import co.velvezo.coroutines.getCoreErrorHandler

import com.evrovik.api.service.TeleConsultService
import com.galvoro.chat.v2.ui.media.model.AttachmentMsg
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.RowsLiveData
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.evrovik.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttachmentFileVM(
    schedulersFacade: SchedulersFacade, application: Application,
    private val consultService: TeleConsultService
) : BaseViewModel(schedulersFacade, application) {

    private var convId: Int? = null
    private lateinit var filePagination: FilePaginationHelper
    val fileRows = RowsLiveData()
    val attachmentList: List<AttachmentMsg>
        get() = filePagination.getAllMessages()

    fun getFileMsg() {
        filePagination.callNextPage {
            shortCallV2(it, onSuccess = {
                buildRows()
            })
        }
    }

    private fun buildRows() {
        viewModelScope.launch(getCoreErrorHandler()) {
            withContext(Dispatchers.IO) {
                // Rows are rebuilt from all loaded messages, not just the new page, so after two
                // pages of 20 the list holds 40 rows.
                val rows = ArrayList<RowContainer<*, *>>(attachmentList.size)
                for (attachment in attachmentList) {
                    rows.add(RowContainer(attachment.type, attachment, attachment))
                }
                // postValue is used because this runs on an IO thread.
                fileRows.postValue(rows)
            }
        }
    }

    fun setup(convId: Int?) {
        this.convId = convId
        if (convId == null) {
            showMessage(context().getString(R.string.msg_error_unknown))
            return
        } else
            filePagination = FilePaginationHelper(context(), consultService, convId)
    }
}
