/*
 * Gathers streamed message slices, drops repeated ids, orders them by sentAt and rebuilds fullMsg
 * as their joined text. addSlice and clear hold the mutex, while getSlices and isSameMessage read
 * the list without it.
 */
package com.galvoro.foundation.ai.slices

import com.evrovik.entities.aiagent.message.InstantMsg
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MessageSlices {

    var fullMsg:String = ""
        private set

    private val msgLock = Mutex()


    private val incomingSlices = mutableListOf<InstantMsg>()

    fun getSlices() = incomingSlices

    suspend fun addSlice(slice: InstantMsg){
        msgLock.withLock {
            incomingSlices.add(slice)
            // distinctBy keeps the first slice seen for each id, so a repeated id never replaces
            // the stored slice.
            val distinctById =  incomingSlices.distinctBy { it.id }
            incomingSlices.clear()
            incomingSlices.addAll(distinctById)
            //此处合并切片
            if(incomingSlices.size>1){
                incomingSlices.sortBy { it.sentAt }
            }
            // Slices with null content add nothing, so "He" and "llo" give "Hello".
            fullMsg = incomingSlices.joinToString("") { it.content?.text ?: "" }
        }
    }


    suspend fun clear(){
        msgLock.withLock {
            incomingSlices.clear()
            fullMsg = ""
        }
    }


    fun isSameMessage(slice:InstantMsg):Boolean{
        // A slice without a messageId never matches, and an empty list accepts any slice that has
        // one.
        val currMsgId = slice.metadata?.messageId ?: return false
        if(incomingSlices.isEmpty()){
            return true
        }
        val firstId = incomingSlices[0].metadata?.messageId
        return currMsgId == firstId
    }

}
