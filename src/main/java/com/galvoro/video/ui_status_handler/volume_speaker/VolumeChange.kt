/*
 * Holds whether the call volume is low; VolumeChangeReceiver posts it on the EventBus.
 */
package com.galvoro.video.ui_status_handler.volume_speaker

data class VolumeChange(val isLowVolume: Boolean)
