/*
 * Tracks message ids in memory: a set of "hard" ids that only grows until cleared, and at most one
 * "soft" id.
 */
package com.galvoro.chatv2.util

class ChatDataKeeper {
    private var softTimeMesId : String? = null
    private val hardTimeMesIds = mutableSetOf<String?>()

    fun addHardMsg(id: String?){
        hardTimeMesIds.add(id)
    }

    fun clearHardIds(){
        hardTimeMesIds.clear()
    }

    fun containHardMsg(id: String?) : Boolean{
        return hardTimeMesIds.contains(id)
    }

    fun containSoftMsg(id: String?) : Boolean{
        // A null id never matches, even though toggleSoftMsg can store null.
        return softTimeMesId != null && softTimeMesId == id
    }

    fun toggleSoftMsg(id: String?){
        // Toggling the current id clears it, and any other id replaces it: toggling A twice leaves
        // null, while toggling A then B leaves B.
        softTimeMesId = when(softTimeMesId){
            id -> null
            else -> id
        }
    }
}
