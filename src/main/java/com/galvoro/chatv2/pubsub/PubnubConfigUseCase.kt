/*
 * Supplies the pub/sub config, channel group, user uuid and fresh tokens; two of these calls
 * suspend.
 */
package com.galvoro.chatv2.pubsub

import com.evrovik.entities.consult.PubSubConfig

interface PubnubConfigUseCase {
    suspend fun getPubnubConfig(): PubSubConfig?

    fun getChannelGroup(): String

    fun getUserUuid(): String

    suspend fun getNewToken(): String?
}
