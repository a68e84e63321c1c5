/*
 * Callback for each presence event, such as a user joining or leaving, annotated for a worker
 * thread.
 */
package com.galvoro.chatv2.pubsub

import androidx.annotation.WorkerThread
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult

fun interface OnPresenceListener {
    @WorkerThread
    fun onPresence(pubnub: PubNub, presence: PNPresenceEventResult)
}
