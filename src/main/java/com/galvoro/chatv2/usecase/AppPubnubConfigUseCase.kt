/*
 * Supplies PubNub settings to the chat layer, reading the config from PubnubPref first and asking
 * TeleConsultService only when nothing is saved there. The channel group and the user UUID are
 * both the UUID stored in PubnubPref. getNewToken always calls the service and saves whatever
 * token it gets.
 */
package com.galvoro.chatv2.usecase

import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.consult.PubSubConfig
import com.galvoro.chatv2.pubsub.PubnubConfigUseCase
import com.galvoro.chatv2.pubsub.PubnubPref

import javax.inject.Inject

class AppPubnubConfigUseCase @Inject constructor(
    private val consultService: TeleConsultService,
    private val pubnubPref : PubnubPref
) : PubnubConfigUseCase {

    override fun getChannelGroup(): String = pubnubPref.getUserUuid()

    override suspend fun getNewToken(): String {
        val result = consultService.getPubnubToken()
        // When the response or its token is null, the literal "N/A" is saved and returned, so
        // callers still get a non-empty token string.
        val newToken = result?.data?.token ?: "N/A"
        pubnubPref.saveToken(newToken)
        return newToken
    }

    override suspend fun getPubnubConfig(): PubSubConfig? {
        var pubSubConfig : PubSubConfig? = pubnubPref.getPubnubConfig()

        if (pubSubConfig != null) {
            return pubSubConfig
        }

        pubSubConfig = consultService.getPubSubConfig()?.data
        // Only a non-null config is cached, so a failed or empty fetch is retried on the next
        // call.
        pubSubConfig?.let { pubnubPref.savePubnubConfig(it) }

        return pubSubConfig
    }

    override fun getUserUuid(): String {
        return pubnubPref.getUserUuid()
    }
}
