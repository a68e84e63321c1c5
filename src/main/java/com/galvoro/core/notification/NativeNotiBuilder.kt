/*
 * Holds, as one immutable value, every setting needed to post a single notification: content,
 * icons, intents, actions, behaviour flags, a group key, sound and an optional channel. Only
 * notificationId lacks a default.
 */
package com.galvoro.core.notification

import android.app.PendingIntent
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import kotlin.math.abs

data class NativeNotiBuilder(
    val fullScreenIntent: PendingIntent? = null,
    val pendingIntent: PendingIntent? = null,
    val title: String? = null,
    val message: CharSequence? = null,
    val notificationId: Int,
    val largeIcon: Bitmap? = null,
    val notificationActions: List<NotificationCompat.Action>? = null,
    val bannerBitmap: Bitmap?  = null,
    val autoCancel: Boolean = true,
    val onGoing: Boolean = false,
    val priority: Int = NotificationCompat.PRIORITY_HIGH,
    val notiGroup: String? = null,
    @param:DrawableRes val smallIconRes: Int = 0,
    val soundUri: Uri? = null,
    val notiChannel: NativeNotiChannel? = null,
) {
    /**
     * Derives a numeric group id from the group string's hash, or null without a group; equal
     * strings share an id, and a hash of Int.MIN_VALUE stays negative after abs.
     */
    fun getNotifGroupId() = notiGroup?.let { abs(it.hashCode()) }
}
