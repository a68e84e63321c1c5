/*
 * Bundles the settings for one notification, such as intents, text, actions, flags, priority,
 * group, icons, sound and channel; only notificationId has no default.
 */
package com.galvoro.core.notification

import android.app.PendingIntent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

/**
 * Every property is a read-only val, and the defaults lean toward prominent, dismissable alerts:
 * PRIORITY_MAX, autoCancel true and onGoing false.
 */
class NotificationInput(
    val fullScreenIntent: PendingIntent? = null,
    val pendingIntent: PendingIntent? = null,
    val title: String? = null,
    val message: CharSequence? = null,
    val notificationId: Int,
    val notificationActions: List<NotificationCompat.Action>? = null,
    val autoCancel: Boolean = true,
    val onGoing: Boolean = false,
    val priority: Int = NotificationCompat.PRIORITY_MAX,
    val bannerUrl: String? = null,
    val notiGroup: String? = null,
    @DrawableRes val smallIcon: Int? = null,
    val largeIconUri: Uri? = null,
    val soundUri: Uri? = null,
    val notiChannel: NativeNotiChannel? = null
)
