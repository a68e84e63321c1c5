/*
 * Holds a player tracker and a fullscreen listener, set together only through update. initialized
 * becomes true once both are set, and getCurrentSecond returns the tracker's position, or 0 before
 * update.
 */
package com.evrovik.manasocial.views

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

class YtbViewState {

  var playListener: YouTubePlayerTracker? = null
    private set
  var fullscreenListener: FullscreenListener? = null
    private set

  fun getCurrentSecond(): Float {
    return playListener?.currentSecond ?: 0f
  }

  val initialized: Boolean
    get() = playListener != null && fullscreenListener != null

  fun update(
    playListener: YouTubePlayerTracker,
    fullscreenListener: FullscreenListener
  ) {
    this.playListener = playListener
    this.fullscreenListener = fullscreenListener
  }

}
