package com.galvoro.compose.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Configuration data class for a bottom sheet dialog with two buttons.
 *
 * @property title The title text displayed at the top of the dialog
 * @property message The message text displayed in the dialog body
 * @property btnStart Configuration for the start button
 * @property btnEnd Configuration for the end button
 *
 * @see ButtonConfig
 */
@Parcelize
data class TwoButtonsBSInput(
    val title: String,
    val message: String,
    val btnStart: ButtonConfig,
    val btnEnd: ButtonConfig
) : Parcelable
