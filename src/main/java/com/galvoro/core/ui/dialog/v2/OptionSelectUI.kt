/*
 * Model for one selectable option: its text, selected flag and an optional icon with tint.
 */
package com.galvoro.core.ui.dialog.v2

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class OptionSelectUI(
    val text: String,
    val selected: Boolean,
    @DrawableRes val iconRes: Int? = null,
    @ColorInt val iconTint: Int? = null,
)
