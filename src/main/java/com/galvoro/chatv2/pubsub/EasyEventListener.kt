/*
 * Adapts the SDK's event callbacks to two optional listeners. Each message and presence event is
 * forwarded with its client unchanged, and an event is dropped when the matching listener is null.
 */
package com.galvoro.chatv2.pubsub

import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.v2.callbacks.EventListener

internal class EasyEventListener(
    private val onPresence: OnPresenceListener?,
    private val onMessage: OnMessageListener?
) : EventListener {
    override fun message(pubnub: PubNub, result: PNMessageResult) {
        onMessage?.onMessage(pubnub, result)
    }

    override fun presence(pubnub: PubNub, result: PNPresenceEventResult) {
        onPresence?.onPresence(pubnub, result)
    }

}
