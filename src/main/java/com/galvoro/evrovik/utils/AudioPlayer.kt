package com.galvoro.evrovik.utils

import android.content.Context
import android.media.MediaPlayer
import com.galvoro.logger.appLogger

class AudioPlayer(private val context: Context) {
    private var mMediaPlayer: MediaPlayer? = null

    fun play(audioResId: Int, isLooping: Boolean = true) {
        try {
            // Each call releases the previous player and creates a new one; looping is on by
            // default.
            stop()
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
                // Only a playing player is stopped, but every player is released before the
                // reference is cleared.
                if (isPlaying) {
                    stop()
                }
                release()
                mMediaPlayer = null
            }
        } catch (e: IllegalStateException) {
            appLogger.error("", e)
        } catch (e: Exception) {
            appLogger.error("", e)
        }
    }
}
