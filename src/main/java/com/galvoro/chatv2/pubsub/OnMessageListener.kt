/*
 * Callback for each incoming message, annotated for a worker thread; callers ignore its return
 * value.
 */
package com.galvoro.chatv2.pubsub

import androidx.annotation.WorkerThread
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult

fun interface OnMessageListener {
    @WorkerThread
    fun onMessage(pubnub: PubNub, message: PNMessageResult): Any
}
