/*
 * Keeps an in-memory list of chat messages, ordered by sentAt, that several threads can share.
 * Writers lock the synchronized backing list, and readers get a copy through messages. Single
 * messages are upserted by local or server id, and batches are merged and deduplicated by
 * uniqueId.
 */
package com.galvoro.chatv2.message

import com.galvoro.chatv2.util.ChatDataKeeper
import java.util.Collections

class MessageDataSource {

    private val backing: MutableList<MessageClient> =
        Collections.synchronizedList(mutableListOf<MessageClient>())

    val messages: List<MessageClient>
        get() {
            // Returns a copy, so callers can iterate while other threads keep writing.
            return backing.toList()
        }

    val chatDataKeeper: ChatDataKeeper = ChatDataKeeper()

    fun addOne(msgClient: MessageClient?) {
        if (msgClient == null) return

        synchronized(backing) {
            // A match on either local id or server id is overwritten in place, so the same message
            // is not stored twice.
            val indexOfExisting = backing.indexOfFirst { it.compareBothIds(msgClient) }

            if (indexOfExisting != -1)
                backing[indexOfExisting] = msgClient
            else backing.add(msgClient)

            if (backing.size > 1)
                backing.sortWith(compareBy { it.sentAt })
        }
    }

    fun appendAll(data: List<MessageClient>) {
        synchronized(backing) {
            backing.addAll(data)

            if (backing.size > 1)
                backing.sortWith(compareBy { it.sentAt })

            // for multiple with the same uniqueId, keeps only first instance
            val buffer = hashSetOf<String?>()
            val newList = ArrayList<MessageClient>()
            for (e in backing) {
                // Deduplication runs after the sort, so when two entries share a uniqueId the one
                // with the earlier sentAt is kept.
                if (buffer.add(e.uniqueId))
                    newList.add(e)
            }

            backing.clear()
            backing.addAll(newList)
        }
    }

    fun clear() {
        backing.clear()
    }

    fun findMessageByLocalId(localId: String): Pair<Int, MessageClient?> {
        val indexOfMessage = backing.indexOfFirst { it.metadata?.localId == localId }

        // When nothing matches, the result is (-1, null) because getOrNull(-1) yields null.
        return indexOfMessage to backing.getOrNull(indexOfMessage)
    }

    fun remove(item: MessageClient) {
        backing.removeAll { it.compareBothIds(item) }
    }

    fun replace(index: Int, item: MessageClient) {
        // The index must be inside the list, or the assignment throws.
        backing[index] = item
    }
}
