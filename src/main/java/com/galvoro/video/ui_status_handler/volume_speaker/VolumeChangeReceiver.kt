package com.galvoro.video.ui_status_handler.volume_speaker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.galvoro.logger.appLogger
import com.galvoro.video.exception.LowVolumeSpeakerException
import org.greenrobot.eventbus.EventBus

/**
 * Platform broadcast action sent when a stream volume changes.
 */
const val VOLUME_CHANGE_ACTION = "android.media.VOLUME_CHANGED_ACTION"

/**
 * The call volume counts as low below this share of its maximum.
 */
private const val LOW_VOLUME_RATIO = 1.0 / 3

/**
 * Posts a [VolumeChange] on the EventBus whenever a stream volume changes, telling whether the
 * call volume is now low.
 */
class VolumeChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != VOLUME_CHANGE_ACTION) return
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val volume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)
        val isLow = volume < audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) * LOW_VOLUME_RATIO
        if (isLow) {
            appLogger.error("volume=$volume", LowVolumeSpeakerException())
        }
        EventBus.getDefault().post(VolumeChange(isLow))
    }
}
