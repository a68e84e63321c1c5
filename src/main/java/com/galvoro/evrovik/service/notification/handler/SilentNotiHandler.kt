/*
 * Reads the JSON under the "silent" key of a push message's data and clears the matching local
 * notification on the background scope. It clears by notification id when one is present, or by
 * message id when the metadata marks a delete.
 */
package com.galvoro.evrovik.service.notification.handler

import ai.dordevik.anurasdk.output.json.JsonParser
import ai.dordevik.anurasdk.output.notification.SilentPayload

import com.google.firebase.messaging.RemoteMessage
import com.galvoro.evrovik.data.local.LocalNotiCenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SilentNotiHandler(
    private val bgScope: CoroutineScope,
    private val localNotiCenter: LocalNotiCenter
) {
    fun handle(remoteMessage: RemoteMessage) {
        val silentBundle = remoteMessage.data
        val payloadString = silentBundle["silent"]
        // A null parse result ends handling with nothing cleared.
        val payload = JsonParser.fromJson(payloadString, SilentPayload::class)
            ?: return

        val id = payload.notificationId
        when (id) {
            // No notification id: only a deleted message clears its notification
            null -> {
                val msgId = payload.metadata?.msgId
                if (msgId.isNullOrEmpty()) {
                    return
                }
                if ("delete" == payload.metadata?.action) {
                    bgScope.launch {
                        localNotiCenter.clearNoti(msgId)
                    }
                }
            }
            else -> bgScope.launch {
                // The !! holds because this branch is taken only when the id read above was
                // non-null.
                localNotiCenter.clearNoti(payload.notificationId!!)
            }
        }
    }
}
