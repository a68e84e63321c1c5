/*
 * Contract for storing and reading per-post playback state, keyed by a nullable post id.
 */
package com.evrovik.manasocial.utils.playing_state

interface PlayingStateCenter {

    fun savePlayingState(postId: String?, playingTS: Float? = null, inPlaying: Boolean? = null)
    fun getPlayingState(postId: String?): PlayingState
}
