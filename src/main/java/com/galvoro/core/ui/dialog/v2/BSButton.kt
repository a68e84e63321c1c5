/*
 * Holds parcelable settings for one button: label, action code, left icon, text and background
 * colours, selected state and an extra bundle. Every field is optional and defaults to null.
 */
package com.galvoro.core.ui.dialog.v2

import android.os.Bundle
import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class BSButton(
    val text: String? = null,
    val action: Int? = null,
    @DrawableRes
    val iconLeft: Int? = null,
    @ColorInt
    val textColor: Int? = null,
    @ColorInt
    val backgroundColor: Int? = null,
    val isSelected: Boolean? = null,
    val bundle: Bundle? = null,
) : Parcelable
