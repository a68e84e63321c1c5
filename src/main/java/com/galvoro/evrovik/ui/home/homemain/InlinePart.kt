/*
 * Groups an optional avatar Uri with four display strings into one value.
 */
package com.galvoro.evrovik.ui.home.homemain

import android.net.Uri

data class InlinePart(
    val avatar: Uri?,
    val userName: String,
    val clinicName: String,
    val timeText: String,
    val dateText: String
)
