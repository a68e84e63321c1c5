/*
 * Keeps playback state per post in an in-memory map, and guards every read and merge with one
 * lock.
 */
package com.evrovik.manasocial.utils.playing_state

class PlayingStateCenterImpl: PlayingStateCenter {

    /**
     * A null postId is a valid key, and all null-id calls share that one entry.
     */
    private val playingState = mutableMapOf<String?, PlayingState>()
    private val lock = Any()

    override fun getPlayingState(postId: String?): PlayingState {
        // An unknown id gets a default state, and that state is not stored.
        return synchronized(lock) { playingState[postId] } ?: PlayingState()
    }

    override fun savePlayingState(postId: String?, playingTS: Float?, inPlaying: Boolean?) {
        synchronized(lock) {
            // Only non-null arguments overwrite fields, so stored (5F, true) with inPlaying=false
            // becomes (5F, false).
            var state = playingState[postId] ?: PlayingState()
            // Only the given values replace the stored ones
            playingTS?.let {
                state = state.copy(playingTimeStamp = playingTS)
            }
            inPlaying?.let {
                state = state.copy(inPlaying = inPlaying)
            }
            playingState[postId] = state
        }
    }
}
