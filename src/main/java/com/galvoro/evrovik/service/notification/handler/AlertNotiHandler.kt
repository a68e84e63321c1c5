/*
 * Turns an incoming Firebase message into app behaviour on a background coroutine. Registered
 * listeners see the raw message first. The "regular" payload is then decoded into an EvroVikNoti
 * and announced on the EventBus. While the app is in the foreground, feedback and reward deeplinks
 * become RateAppEvent or RewardEvent instead of a system notification. Every other message gets a
 * PendingIntent built from its deeplink, is enqueued through NotiHelper, and has its tags recorded
 * in LocalNotiCenter against the id that comes back.
 */
package com.galvoro.evrovik.service.notification.handler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.velvezo.coroutines.launchSafe
import co.velvezo.notification.NotificationUtils
import com.google.firebase.messaging.RemoteMessage
import com.evrovik.deeplink.handleDomainLink
import com.evrovik.deeplink.extensions.asDeepAction
import com.evrovik.entities.notification.EvroVikNoti
import com.galvoro.alert.event.RateAppEvent
import com.galvoro.alert.event.RewardEvent
import com.galvoro.alert.fcm.FcmListenerManager
import com.galvoro.alert.fcm.LocalNotiCenter
import com.galvoro.alert.util.AlertUtils
import com.galvoro.core.deeplink.asAppStateProvider
import com.galvoro.core.notification.NotiHelper
import com.galvoro.core.notification.NotificationInput
import com.galvoro.core.util.extensions.hasBodyHtml
import com.galvoro.core.util.extensions.toHtml
import com.galvoro.json.safeDecodeKx
import com.galvoro.evrovik.deeplink.buildToIntent
import com.galvoro.evrovik.eventbus.NewNotificationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AlertNotiHandler @Inject constructor(
    val context: Context,
    private val listenerManager: FcmListenerManager,
    private val localNotiCenter: LocalNotiCenter,
    private val notiHelper: NotiHelper,
    @Named("background") private val bgScope: CoroutineScope
) {
    /**
     * Returns the launched Job so a caller can wait for handling to finish. Listeners are
     * dispatched before decoding, so they also receive messages whose payload fails to decode;
     * those stop at the decode step with nothing posted or shown.
     */
    fun handleAlertNoti(remoteMessage: RemoteMessage): Job =
        bgScope.launchSafe {
            listenerManager.dispatchListeners(remoteMessage)

            val data = remoteMessage.data
            val json = data.getOrDefault("regular", "")
            val notiObj = json.safeDecodeKx(EvroVikNoti.serializer()) ?: return@launchSafe
            val deeplink = notiObj.deeplink ?: "evrovik://patient/home"

            // Posted for every decoded message, whichever branch below then handles it.
            EventBus.getDefault().post(NewNotificationEvent(notiObj))

            // Branch order matters: a foreground link containing both "feedback" and "rewards"
            // becomes a RateAppEvent.
            when {
                // Ask for an app rating
                deeplink.isFeedbackAndForeground() -> EventBus.getDefault()
                    .post(RateAppEvent(deeplink))
                isRewardAndForeground(deeplink) -> EventBus.getDefault()
                    .post(RewardEvent(deeplink, notiObj.data?.couponId))
                else -> showNoti(notiObj, data)
            }
        }

    private fun isAppForeground() = context.asAppStateProvider()?.isForeground ?: false
    private fun String.isFeedbackAndForeground() = contains("feedback") && isAppForeground()
    private fun isRewardAndForeground(href: String?): Boolean {
        if (href == null) return false
        if (!href.contains("rewards")) return false
        val uri = try {
            Uri.parse(href)
        } catch (e: Exception) {
            null
        } ?: return false
        return uri.pathSegments.size > 1 && isAppForeground()
    }

    private suspend fun showNoti(notiObj: EvroVikNoti, data: Map<String, String>) {

        val groupKey = data["group_key"]

        // HTML bodies are rendered as styled text, and plain bodies go through AlertUtils
        // formatting. A missing body takes the same path as a plain one.
        val pushBody: CharSequence = (notiObj.body ?: "").let {
            if(it.hasBodyHtml()) {
                it.toHtml()
            } else {
                AlertUtils.getFormattedNotiMessage(it,context)
            }
        }

        val deeplink = notiObj.deeplink ?: "evrovik://patient/home"

        // build intent for the deeplink
        val pendingIntent = (context.handleDomainLink(deeplink)?.buildToIntent()
            ?.apply { asDeepAction() }
            ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?: Intent())
            .let {
                // The first intent found wins: the resolved domain link, then the app's launch
                // intent, then a bare Intent. A fresh unique request code per call keeps these
                // PendingIntents from replacing each other, and FLAG_ONE_SHOT lets each be sent
                // only once.
                PendingIntent.getActivity(
                    this@AlertNotiHandler.context,
                    NotificationUtils.getUniqueId(), it,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )
            }

        // The notification id is drawn separately from the request code above, so the two numbers
        // can differ.
        val input = NotificationInput(
            pendingIntent = pendingIntent,
            title = notiObj.title,
            message = pushBody,
            notificationId = NotificationUtils.getUniqueId(),
            notiGroup = groupKey,
            largeIconUri = notiObj.icon?.let(Uri::parse)

        )

        // Only the first result the flow emits is read. Tags are stored only when that result
        // carries an id, and each tag maps to that same id.
        notiHelper.enqueueNoti(input).first().getOrNull()?.let { notiId ->
            val insertTags = notiObj.tags ?: emptyList()
            if (insertTags.isEmpty()) {
                return
            }
            // save local
            insertTags.forEach {
                localNotiCenter.insert(it, notiId)
            }
        }
    }

}
