/*
 * Turns an FCM message into a local notification, working on a background coroutine scope. Title,
 * body and image come from the message's notification part, with the data map's title and message
 * entries as fallbacks. The tap intent opens FirebaseLinkActivity with the data's href, or the
 * splash screen when href is empty.
 */
package com.galvoro.alert.fcm

import android.app.PendingIntent
import android.content.Context

import co.velvezo.coroutines.launchSafe
import co.velvezo.notification.NotificationUtils

import com.google.firebase.messaging.RemoteMessage
import com.galvoro.alert.util.AlertUtils
import com.galvoro.core.deeplink.asIntentProvider
import com.galvoro.core.notification.NotiHelper
import com.galvoro.core.notification.NotificationInput

import java.util.Random

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

@Singleton
class FirebaseLinkNotiHandler @Inject constructor(
    private val context: Context,
    private val notiHelper: NotiHelper,
    @Named("background") private val bgScope: CoroutineScope
) {
    fun handleFirebaseShortLink(remoteMessage: RemoteMessage): Job {
        return bgScope.launchSafe {
            val notification = remoteMessage.notification
            val data = remoteMessage.data

            val href = data.getOrDefault("href", "")

            val imageUrl = notification?.imageUrl

            val intent = if (href.isNotEmpty()) {
                FirebaseLinkActivity.createIntent(context, href)
            } else {
                context.asIntentProvider().createSplashIntent(context)
            }

            // A random request code makes a match with an earlier PendingIntent unlikely, so a new
            // href is not swapped for an old one; FLAG_ONE_SHOT lets it fire once.
            val psIntent = PendingIntent.getActivity(context, Random().nextInt(), intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            // collect() suspends until the enqueue flow completes, so the returned Job ends only
            // after that.
            notiHelper.enqueueNoti(NotificationInput(
                title = notification?.title ?: data.getOrDefault("title", ""),
                message = AlertUtils.getFormattedNotiMessage(notification?.body ?: data.getOrDefault("message", ""), context),
                notificationId = NotificationUtils.getUniqueId(),
                pendingIntent = psIntent,
                bannerUrl = imageUrl?.toString()
            )).collect()
        }
    }
}
