/*
 * Keeps a chat's loaded messages in a map keyed by message id and fetches older pages through the
 * supplied request function. makeRequest builds a cursor from the first stored message's send
 * time, merges the new page into the map, sorts by send time and rebuilds the map in that order.
 * The optional callbacks let a listener mirror each clear, page, add and remove. addMessage and
 * removeMessage change the map directly without re-sorting.
 */
package com.galvoro.chatv2.message

import com.evrovik.entities.teleconsult.pubsub.MessageInfo
import com.galvoro.pagination.v3.AbstractPaginationHelper
import java.text.DecimalFormat

class MessagePagination(
    private val createRequest: suspend (timestamp: String?, limit: Int) -> List<MessageInfo>,
    private val onClear: (() -> Unit)? = null,
    private val onAddAll: ((List<MessageClient>) -> Unit)? = null,
    private val onRemove: ((MessageClient) -> Unit)? = null,
    private val onAddOne: ((MessageClient) -> Unit)? = null,
) : AbstractPaginationHelper<List<MessageClient>>() {

    private val messages = LinkedHashMap<String?, MessageClient>()
    override fun pageSize(): Int = 20

    override fun getDataList(): List<MessageClient> {
        return messages.values.toList()
    }

    override fun getSizeOfList(): Int {
        return messages.size
    }

    override suspend fun makeRequest(
        currentSize: Int,
        pageSize: Int
    ): ArrayList<MessageClient> {
        // khi load more, lấy thời điểm gửi của tin nhắn đầu tiên làm mốc
        val sentAt = if (currentSize != 0) messages.toList().getOrNull(0)?.second?.sentAt?.let {
            DecimalFormat("#").format(
                it
            )
        } else null
        val items = createRequest.invoke(
            sentAt,
            pageSize
        )

        // chuyển sang dạng client message
        val result = items.map {
            it.toMsgClient()
        }

        // A short page, such as 13 items for a page size of 20, marks the end of history.
        if (items.size < pageSize) {
            canLoadMore = false
        }

        // gộp 2 danh sách
        val mergedList = messages.values.toMutableList()
        // A first-page load replaces everything stored so far.
        if (currentSize == 0) {
            mergedList.clear()
            onClear?.invoke()
        }
        mergedList.addAll(result)

        // The listener receives only the new page, in the server's order and before sorting.
        onAddAll?.invoke(result)

        // sắp xếp
        if (mergedList.size > 1) {
            mergedList.sortBy { it.sentAt }
        }

        // save
        messages.clear()
        // For a repeated id, the map keeps the position of the first entry and the value of the
        // last.
        messages.putAll(mergedList.map {
            it.id to it
        })

        return result as ArrayList<MessageClient>
    }

    fun removeMessage(message: MessageClient) {
        messages.remove(message.id)
        onRemove?.invoke(message)
    }

    fun addMessage(message: MessageClient) {
        // A new id goes at the end of the map, while an existing id keeps its position.
        messages[message.id] = message
        onAddOne?.invoke(message)
    }
}
