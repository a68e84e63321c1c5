/*
 * Handles an FCM "silent" payload by decoding SilentNotiPayload. For the "recall" behavior it
 * clears notifications by tag through the same LocalNotiCenter that RegularNotiHandler fills with
 * tag and id pairs.
 */
package com.galvoro.alert.fcm

import co.velvezo.coroutines.launchSafe
import com.google.firebase.messaging.RemoteMessage
import com.evrovik.entities.notification.SilentNotiPayload
import com.galvoro.json.safeDecodeKx
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Handle incoming SilentNoti push from fcm
 */
class SilentNotiHandler @AssistedInject constructor(
    @Assisted private val remoteMessage: RemoteMessage,
    @Named("background") private val bgScope: CoroutineScope,
    private val localNotiCenter: LocalNotiCenter,
) {

    @AssistedFactory
    interface Factory {
        fun create(remoteMessage: RemoteMessage): SilentNotiHandler
    }

    /**
     * Unlike the regular handler, no listeners are dispatched here.
     */
    fun handle(): Job = bgScope.launchSafe {
        val data = remoteMessage.data
        val json = data["silent"].orEmpty()
        // A payload that decodes to null ends the job silently.
        val silentPayload = json.safeDecodeKx(SilentNotiPayload.serializer()) ?: return@launchSafe

        val tags = silentPayload.tags.orEmpty()
        // Missing or empty tags end the job early, because recall works only by tag.
        if (tags.isEmpty()) return@launchSafe

        // recall previous noti based on noti tag
        if (silentPayload.behavior == "recall") {
            // Only the exact behavior string "recall" clears anything. Any other value does
            // nothing.
            tags.forEach { tag -> localNotiCenter.clearNoti(tag) }
        }
    }
}
