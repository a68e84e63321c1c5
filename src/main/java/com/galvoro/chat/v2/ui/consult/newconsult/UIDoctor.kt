/*
 * Holds what one doctor row shows; trusted decides whether a badge appears.
 */
package com.galvoro.chat.v2.ui.consult.newconsult

import android.net.Uri

data class UIDoctor(
    val avatar: Uri?,
    val name: String,
    val title: String,
    val trusted: Boolean,
)
