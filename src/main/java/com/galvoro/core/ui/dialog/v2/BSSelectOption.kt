/*
 * Parcelable option for a bottom-sheet selection: display text, plus an optional extra bundle,
 * drawable icon and icon tint.
 */
package com.galvoro.core.ui.dialog.v2

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class BSSelectOption(val text: String?, val bundle: Bundle? = null, @DrawableRes val iconRes: Int? = null, @ColorInt val iconTint: Int? = null) : Parcelable
