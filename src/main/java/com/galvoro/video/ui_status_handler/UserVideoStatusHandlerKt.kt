/*
 * Sets the local video label to the opposite action and marks three icons selected only while
 * video is on.
 */
@file:JvmName("UserVideoStatusHandlerKt")

package com.galvoro.video.ui_status_handler

import com.galvoro.video.R
import com.galvoro.video.databinding.LayoutUiControlsBinding

fun LayoutUiControlsBinding.videoStatus(isOn: Boolean) {
    tvLocalVideoStatus.setText(if (isOn) R.string.stop_video else R.string.start_video)
    iconVideo.isSelected = isOn
    iconFlip.isSelected = isOn
    iconChangeBg.isSelected = isOn
}
