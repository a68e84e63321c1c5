/*
 * Parcelable button label with ARGB background and text colours, so it can be carried in a Bundle.
 */
package com.galvoro.compose.dialog

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonConfig(
    val title: String,
    @ColorInt val bgColor: Int,
    @ColorInt val textColor: Int
) : Parcelable
