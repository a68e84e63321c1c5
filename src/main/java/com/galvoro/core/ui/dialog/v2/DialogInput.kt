/*
 * Parcelable settings for a dialog: optional buttons, center drawable, message and title, plus a
 * close flag (default on) and an action orientation (default vertical).
 */
package com.galvoro.core.ui.dialog.v2

import android.os.Parcelable
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogInput(
    val buttons: List<BSButton>? = null,
    @DrawableRes val centerImage: Int? = null,
    val message: String? = null,
    val title: String? = null,
    val withClose: Boolean = true,
    val actionOrientation: Int = LinearLayout.VERTICAL,
) : Parcelable
