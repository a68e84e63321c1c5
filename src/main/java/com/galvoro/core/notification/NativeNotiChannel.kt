/*
 * Describes a notification channel by id, display name and optional sound.
 */
package com.galvoro.core.notification

import android.net.Uri

data class NativeNotiChannel(
    val channelId: String,
    val channelName: CharSequence,
    val soundUri: Uri? = null,
)
