/*
 * Keeps customer support conversations in a ConversationSupportPagination and refreshes single
 * entries. updateCustomerSupport either patches the cached conversation locally or, when it is
 * absent or a reload is requested, fetches it from TeleConsultService on a global coroutine and
 * replaces it. Each path then dedups by id, resorts newest first and calls postNotifyList.
 */
package com.galvoro.evrovik.ui.personalcare.support

import co.velvezo.coroutines.executeInGlobal
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.teleconsult.chat_support.CustomerConversations
import com.galvoro.evrovik.ui.personalcare.support.ext.getTimeSort
import com.galvoro.pagination.datasource.BaseDataSource
import kotlinx.coroutines.flow.flow

class ChatSupportDataSource(
    private val pagination: ConversationSupportPagination,
    private val consultService: TeleConsultService
) : BaseDataSource<Int?, CustomerConversations>(pagination) {

    private fun synchronizeData() {
        pagination.updateData {
            val list = pagination.getDataList().distinctBy { it.id }.toMutableList()
            // Sorting only runs for two or more items. An entry whose getTimeSort is null gives a
            // null key, which sortByDescending places last.
            if (list.size > 1) list.sortByDescending {
                it.getTimeSort()?.time
            }
            pagination.clear()
            pagination.putAll(list.map { it.id to it })
        }
    }

    fun updateCustomerSupport(
        customerSupportId: Int?,
        foundUpdate: ((CustomerConversations) -> CustomerConversations)? = null,
        isLoadData: Boolean = false
    ) {
        val updateCustomerC = pagination.getItem(customerSupportId)
        if (updateCustomerC != null && !isLoadData) {
            (foundUpdate?.invoke(updateCustomerC) ?: updateCustomerC).let {
                pagination.replaceItem(it.id, it)
                synchronizeData()
                postNotifyList()
            }
        } else {
            flow {
                // If the response or its data is null, nothing is emitted and the callback never
                // runs, so the list stays unchanged.
                consultService.getCustomerSupportConversation(customerSupportId)?.data?.let { emit(it) }
            }.executeInGlobal({ data ->
                pagination.updateData {
                    val foundSC = pagination.getDataList().find {
                        it.id == customerSupportId
                    }
                    if (foundSC != null) pagination.removeItem(foundSC.id)
                    pagination.replaceItem(data.id, data)
                }
                synchronizeData()
                postNotifyList()
            })
        }
    }

}
