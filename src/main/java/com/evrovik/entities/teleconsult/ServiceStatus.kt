/*
 * Wraps a nullable chat-availability flag and reports a missing value as false.
 */
package com.evrovik.entities.teleconsult

data class ServiceStatus(
    private val availableChat: Boolean?
){
    fun availableChat(): Boolean{
        return availableChat ?: false
    }
}
