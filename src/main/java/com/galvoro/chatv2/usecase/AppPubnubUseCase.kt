/*
 * Starts the pub/sub client from values already saved in PubnubPref, and passes every
 * PubnubConfigUseCase method through to the injected configUseCase. reInit returns early when the
 * client is already initialised, or when the saved config is missing or the token or user UUID is
 * empty. Otherwise it calls init, setToken and subscribeChannelGroup, in that order. saveUserUuid
 * stores the UUID that reInit later needs.
 */
package com.galvoro.chatv2.usecase

import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.PubNubUseCase
import com.galvoro.chatv2.pubsub.PubnubConfigUseCase
import com.galvoro.chatv2.pubsub.PubnubPref
import com.galvoro.chatv2.pubsub.TaskInput

import javax.inject.Inject

class AppPubnubUseCase @Inject constructor(
        private val pubnubPref: PubnubPref,
        private val configUseCase: PubnubConfigUseCase,
        private val pubnubClient: IPubsubClient
) : PubNubUseCase, PubnubConfigUseCase by configUseCase {

    override fun reInit() {
        if (pubnubClient.hasInit) {
            return
        }

        val pubSubConfig = pubnubPref.getPubnubConfig() ?: return
        val token = pubnubPref.getToken()
        if (token.isEmpty()) {
            return
        }

        val userUuid = pubnubPref.getUserUuid()
        if (userUuid.isEmpty()) {
            return
        }

        // A null key becomes an empty string instead of stopping the setup, unlike a missing token
        // or UUID.
        val pubKey = pubSubConfig.publishKey ?: String()
        val subKey = pubSubConfig.subscribeKey ?: String()

        val initInput = TaskInput.Init(subKey, pubKey, userUuid)
        pubnubClient.init(initInput)
        pubnubClient.setToken(token)
        // The channel group is named by the user UUID, and presence is only requested when the
        // config sets withPresence to true.
        pubnubClient.subscribeChannelGroup(pubnubPref.getUserUuid(),
                pubSubConfig.withPresence ?: false)
    }

    override fun saveUserUuid(userUuid: String) {
        pubnubPref.saveUserUuid(userUuid)
    }
}
