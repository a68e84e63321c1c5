/*
 * Keeps received messages in memory, grouped by consult id, and shares them through one lazily
 * created process-wide instance. Messages are added in arrival order, and a consult's list can be
 * read or removed.
 */
package com.galvoro.chat.v2.util

import com.evrovik.entities.teleconsult.pubsub.MessageInfo

class MessageHolder {
    private val messageMap by lazy {
        HashMap<Int, MutableList<MessageInfo>>()
    }

    fun addMessage(msgInfo: MessageInfo?) {
        if (msgInfo == null) {
            return
        }
        // A message with no metadata or no consult id is dropped without notice.
        msgInfo.metadata?.consultId?.let { consultIdTmp ->
            val lst = if (messageMap.containsKey(consultIdTmp)) {
                messageMap[consultIdTmp]!!
            } else {
                mutableListOf()
            }
            lst.add(msgInfo)
            messageMap[consultIdTmp] = lst
        }
    }

    fun clearMessages(consultId: Int?) {
        if (consultId != null) {
            messageMap.remove(consultId)
        }
    }

    /**
     * Returns the stored list itself rather than a copy, so later additions show through. A null
     * or unknown id gives a new empty list.
     */
    fun getMessages(consultId: Int?): List<MessageInfo> {
        if (consultId != null) {
            val lst =
                if (messageMap.containsKey(consultId)) messageMap[consultId] else null
            return lst ?: mutableListOf()
        }
        return mutableListOf()
    }

    companion object {
        @Volatile
        private var instance: MessageHolder? = null
        private val lock = Any()
        /**
         * The volatile field lets the first, unlocked check see an instance already published. The
         * second check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): MessageHolder {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        instance =
                            MessageHolder()
                    }
                }
            }
            return instance!!
        }
    }

}
