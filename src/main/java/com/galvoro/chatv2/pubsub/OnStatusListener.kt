/*
 * Callback for each SDK status update, annotated for a worker thread; callers ignore its return
 * value.
 */
package com.galvoro.chatv2.pubsub

import androidx.annotation.WorkerThread
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.PNStatus

fun interface OnStatusListener {
    @WorkerThread
    fun onStatus(pubnub: PubNub, status: PNStatus): Any
}
