/*
 * Holds the talking-indicator debounce window. micStatus sets the mic control: when on, it shows
 * the mute_mic text and a selected icon, and when off, the unmute_mic text and an unselected icon.
 */
@file:JvmName("UserAudioStatusHandlerKt")

package com.galvoro.video.ui_status_handler

import com.galvoro.video.R
import com.galvoro.video.databinding.LayoutUiControlsBinding

const val DEBOUNCE_HIDE_TALKING_INDICATOR = 3000L

fun LayoutUiControlsBinding.micStatus(isOn: Boolean) {
    tvLocalMic.setText(if (isOn) R.string.mute_mic else R.string.unmute_mic)
    iconMic.isSelected = isOn
}
