/*
 * Loads customer support conversations from the tele-consult service ten per page, passing each
 * conversation's id to the hash pagination base as its key.
 */
package com.galvoro.evrovik.ui.personalcare.support

import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.teleconsult.chat_support.CustomerConversations
import com.galvoro.pagination.v3.BaseHashPagination

class ConversationSupportPagination(private val teleConsultService: TeleConsultService) :
    BaseHashPagination<Int?, CustomerConversations>(
        10, { it.id },
        { beginItem, offset, pageSize ->
            // Server pages are 1-based
            val response = teleConsultService.getCustomerSupportConversations(offset / pageSize + 1, pageSize)
            // A null response or null data gives an empty page instead of failing.
            response?.data.orEmpty()
        }
    )
