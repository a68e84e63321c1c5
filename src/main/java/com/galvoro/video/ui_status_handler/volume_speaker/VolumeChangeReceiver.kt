package com.galvoro.video.ui_status_handler.volume_speaker

/**
 * Platform broadcast action sent when a stream volume changes.
 */
const val VOLUME_CHANGE_ACTION = "android.media.VOLUME_CHANGED_ACTION"
