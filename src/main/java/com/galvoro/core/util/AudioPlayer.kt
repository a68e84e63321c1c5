/*
 * Plays one audio resource at a time. play always stops and releases any current player before it
 * creates a new one, so mMediaPlayer holds at most one MediaPlayer, and stop sets it back to null.
 */
package com.galvoro.core.util

import android.content.Context
import android.media.MediaPlayer
import timber.log.Timber

class AudioPlayer(private val context: Context) {
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * @audioResId The Resource ID of your alarm sound
     * @isLooping  Whether to loop it or play once
     */
    fun play(audioResId: Int, isLooping: Boolean = true) {
        try {
            stop()
            // MediaPlayer.create returns null when it cannot create the player, and the safe calls
            // below allow for that.
            mMediaPlayer = MediaPlayer.create(context, audioResId)
            mMediaPlayer?.isLooping = isLooping
            mMediaPlayer?.start()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun stop() {
        try {
            if (mMediaPlayer == null) {
                return
            }

            // The player is stopped only while it is playing, but it is released either way.
            if (mMediaPlayer!!.isPlaying) {
                mMediaPlayer!!.stop()
            }
            mMediaPlayer!!.release()

            mMediaPlayer = null
        } catch (e: IllegalStateException) {
            Timber.e(e)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
