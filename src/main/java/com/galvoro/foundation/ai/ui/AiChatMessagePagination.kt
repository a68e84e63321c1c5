/*
 * Pages thread messages in both directions, 20 per page, keyed by message id. It also lets callers
 * insert, read or remove single messages directly in the shared data map.
 */
package com.galvoro.foundation.ai.ui

import com.evrovik.entities.aiagent.ThreadMessage
import com.galvoro.pagination.v3.EasyTwoDirectionsPagination

class AiChatMessagePagination(
    makeSingleRequest: suspend (List<ThreadMessage>, Int, Int) -> List<ThreadMessage>
) : EasyTwoDirectionsPagination<String?, ThreadMessage>(
    getKey = { id }, pageSize = 20, makeSingleRequest = makeSingleRequest
) {
    // A message with an existing id overwrites the stored one.
    fun addMessage(message: ThreadMessage) { dataMap[message.id] = message }
    fun getMessage(messageId: String?): ThreadMessage? = dataMap[messageId]
    fun removeMessage(messageId: String?): ThreadMessage? = dataMap.remove(messageId)
}
