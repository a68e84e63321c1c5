/*
 * Plays and stops the bundled ringtone through one AudioPlayer created on the first play.
 */
package com.galvoro.video.ui_status_handler

import android.content.Context

import com.galvoro.core.util.AudioPlayer
import com.galvoro.video.R

/**
 * Incoming call sound
 */
class RingtonePlayer(val context: Context) {

    private lateinit var mAudioPlayer: AudioPlayer

    fun playSound() {
        // Created lazily and reused, so repeated plays share one player.
        if (::mAudioPlayer.isInitialized.not())
            mAudioPlayer = AudioPlayer(context)

        val res = R.raw.sound_ringtones
        mAudioPlayer.play(res)
    }

    fun stopSound() {
        // Stopping before any play does nothing.
        if (::mAudioPlayer.isInitialized)
            mAudioPlayer.stop()
    }
}
