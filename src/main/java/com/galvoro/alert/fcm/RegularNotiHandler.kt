/*
 * Turns an FCM data message carrying a "regular" JSON payload into a shown notification. It tells
 * the registered listeners first, then decodes the payload and builds the message text and the tap
 * intent. Next it enqueues the notification through NotiHelper and stores each payload tag against
 * the returned id in LocalNotiCenter. All of this runs in the background scope, and handle returns
 * the Job.
 */
package com.galvoro.alert.fcm

import android.app.PendingIntent
import android.content.Context
import co.velvezo.coroutines.launchSafe
import co.velvezo.notification.NotificationUtils
import com.google.firebase.messaging.RemoteMessage
import com.evrovik.deeplink.extensions.asDeepAction
import com.evrovik.deeplink.handleDomainLink
import com.evrovik.entities.notification.EvroVikNoti
import com.galvoro.alert.util.AlertUtils
import com.galvoro.core.deeplink.asIntentProvider
import com.galvoro.core.notification.NotiHelper
import com.galvoro.core.notification.NotificationInput
import com.galvoro.core.util.extensions.hasBodyHtml
import com.galvoro.core.util.extensions.toHtml
import com.galvoro.core.util.toViewIntent
import com.galvoro.json.safeDecodeKx
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

/**
 * Handle push notifications
 */
class RegularNotiHandler @AssistedInject constructor(
    private val context: Context,
    private val notiHelper: NotiHelper,
    @Named("background") private val bgScope: CoroutineScope,
    @Assisted private val remoteMessage: RemoteMessage,
    @Assisted private val listenerManager: FcmListenerManager,
    private val localNotiCenter: LocalNotiCenter,
) {

    @AssistedFactory
    interface Factory{
        fun create(listenerManager: FcmListenerManager, remoteMessage: RemoteMessage): RegularNotiHandler
    }

    /**
     * Listeners are dispatched before decoding, so they still see messages whose payload is
     * missing or fails to decode.
     */
    fun handle(): Job = bgScope.launchSafe {
        listenerManager.dispatchListeners(remoteMessage)
        val data = remoteMessage.data
        // A missing "regular" entry falls back to a String rather than null. Any payload that
        // decodes to null ends the job with nothing shown.
        val jsonString = data.getOrDefault("regular", "")
        // The group key is optional, and a null value is passed on unchanged as notiGroup.
        val groupKey = data["group_key"]
        // decode json
        val noti = jsonString.safeDecodeKx(EvroVikNoti.serializer()) ?: return@launchSafe
        // create a pending intent for local notification
        val body = noti.body.orEmpty()
        // Bodies detected as HTML are rendered with toHtml. All other bodies go through AlertUtils
        // formatting.
        val message = if (body.hasBodyHtml()) {
            body.toHtml()
        } else {
            AlertUtils.getFormattedNotiMessage(body, context)
        }
        // The splash intent is used when there is no deeplink, when handleDomainLink returns null,
        // or when no view intent results.
        val intent = noti.deeplink?.let { deeplink ->
            context.handleDomainLink(deeplink)?.toViewIntent()?.apply { asDeepAction() }
        }
            ?: context.asIntentProvider().createSplashIntent(context)

        // A fresh request code keeps this PendingIntent distinct from earlier ones. FLAG_ONE_SHOT
        // lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(
            /* context = */ context,
            /* requestCode = */ NotificationUtils.getUniqueId(),
            /* intent = */ intent,
            /* flags = */ PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        // The notification id comes from a second getUniqueId call, separate from the request
        // code. Only the first emission of enqueueNoti is read, and a null result skips tag
        // recording.
        val input = NotificationInput(
            pendingIntent = pendingIntent,
            title = noti.title,
            message = message,
            notificationId = NotificationUtils.getUniqueId(),
            notiGroup = groupKey,
        )
        // deliver this noti for display to user
        val id = notiHelper.enqueueNoti(input).first().getOrNull() ?: return@launchSafe

        // record the noti and its tag
        noti.tags.orEmpty().forEach { tag ->
            localNotiCenter.insert(tag, id)
        }
    }
}
