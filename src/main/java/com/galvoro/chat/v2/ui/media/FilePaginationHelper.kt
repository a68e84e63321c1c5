/*
 * Loads a conversation's attachment messages page by page and keeps every loaded message in one
 * synchronized list. Each request uses the sentAt of the last loaded message as its cursor. The
 * first page sends no cursor and clears the list when its response arrives. Results are built with
 * AttachmentFileTool and appended. A short page ends paging.
 */
package com.galvoro.chat.v2.ui.media

import android.content.Context

import com.evrovik.api.service.TeleConsultService
import com.galvoro.chat.v2.ui.media.model.AttachmentMsg
import com.galvoro.chat.v2.ui.media.tools.AttachmentFileTool
import com.galvoro.core.pagination.AbstractPaginationHelper

import io.reactivex.Single

import java.text.DecimalFormat
import java.util.Collections

class FilePaginationHelper(
    private val context: Context,
    private val consultService: TeleConsultService,
    private val convId: Int
) : AbstractPaginationHelper<List<AttachmentMsg>>() {
    private val messages = Collections.synchronizedList(mutableListOf<AttachmentMsg>())

    /**
     * Returns the live list itself, not a copy.
     */
    fun getAllMessages(): List<AttachmentMsg> = messages

    override fun getSizeOfList(): Int {
        return messages.size
    }

    override fun makeRequest(currentSize: Int, pageSize: Int): Single<List<AttachmentMsg>> {
        // With currentSize 0 the index is -1, so there is no cursor.
        val lastMessage = messages.getOrNull(currentSize - 1)
        // sentAt is made a whole number and printed with no grouping or decimals. For example,
        // 12345 becomes "12345".
        val lastFileId = lastMessage?.sentAt?.toLong()?.let { DecimalFormat("#").format(it) }
        // Asks for 20 items, the same value pageSize() returns.
        return consultService.getAttachmentMessages(convId, lastFileId, 0, 20)
            .doAfterTerminate {
                // Runs after both success and error.
                loading = false
            }.flatMap {
                if (currentSize == 0) {
                    // Clearing waits for the response, so old messages stay in the list until the
                    // first page arrives.
                    messages.clear()
                }
                val objects = it.data
                // For example, 12 of 20 items stops paging. Exactly 20 keeps it open, so the next
                // request may come back empty.
                if (objects.size < pageSize) canLoadMore = false
                return@flatMap if (objects.isNotEmpty()) {
                    val result = AttachmentFileTool.buildAttachmentMsg(context, objects)
                    messages.addAll(result)
                    Single.just(result)
                } else {
                    Single.just(listOf())
                }
            }
    }

    override fun pageSize(): Int {
        return 20
    }

}
