/*
 * Holds one post's media playback position and whether it is playing.
 */
package com.evrovik.manasocial.utils.playing_state

data class PlayingState(
    val playingTimeStamp: Float = 0F,
    val inPlaying: Boolean = false
)
