/*
 * Holds the icon, name and description shown for one consult option.
 */
package com.galvoro.chat.v2.ui.consult.newconsult

import android.net.Uri

data class UIConsultOption(
    val icon: Uri?,
    val name: String,
    val description: String,
)
