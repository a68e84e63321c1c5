package com.galvoro.evrovik.utils

import android.content.Context
import android.media.MediaPlayer
import com.galvoro.logger.appLogger

class AudioPlayer(private val context: Context) {
    private var mMediaPlayer: MediaPlayer? = null

    fun play(audioResId: Int, isLooping: Boolean = true) {
        try {
            // Each call creates a new player and replaces the previous reference; looping is on by
            // default.
            mMediaPlayer = MediaPlayer.create(context, audioResId)
            mMediaPlayer?.isLooping = isLooping
            mMediaPlayer?.start()
        } catch (e: Exception) {
            appLogger.error("", e)
        }
    }

    fun stop() {
        try {
            with(mMediaPlayer ?: return) {
                // Only a playing player is stopped and released, but the reference is cleared
                // either way.
                if (isPlaying) {
                    stop()
                    release()
                }
                mMediaPlayer = null
            }
        } catch (e: IllegalStateException) {
            appLogger.error("", e)
        } catch (e: Exception) {
            appLogger.error("", e)
        }
    }
}
