/*
 * Embeds a YouTube player view inside Compose by inflating a view binding through
 * AndroidViewBinding, and shows a plain colored box instead when rendered in inspection mode. The
 * factory sets the player up once per lifecycle, the update block registers the caller's
 * fullscreen and tracking listeners once (recording them in ytbState) and then loads or cues the
 * video, onReset detaches those listeners and pauses, and onRelease frees the player. When the key
 * changes or the composable leaves, the last known playback second from ytbState is reported to
 * the caller. Player calls go through getYtbPlayer, so they run only once the player is ready.
 */
package com.evrovik.manasocial.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.compose.LocalLifecycleOwner
import co.velvezo.extensions.invisible
import co.velvezo.extensions.visible
import com.evrovik.manasocial.databinding.ItemYoutubePlayerBinding
import com.galvoro.compose.common.values.Colors
import com.galvoro.logger.appLogger
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

@Composable
public fun YoutubeCompose(
    videoId: String,
    key: String? = null,
    modifier: Modifier = Modifier,
    onExitFullscreen: () -> Unit = {},
    onEnterFullscreen: (View) -> Unit = {},
    onSecondChanged: (Float) -> Unit = {},
    startSeconds: Float = 0f,
    autoPlay: Boolean = false,
) {
    // In inspection mode no real player is built; a neutral box fills the space and the function
    // returns before any view or effect is created.
    val isLayout = LocalInspectionMode.current
    if (isLayout) {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Colors.Neutral100))
        return
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Wrapping the callbacks lets the listeners registered once in update always call the newest
    // lambdas without being re-registered on recomposition.
    val onEnterState = rememberUpdatedState(newValue = onEnterFullscreen)
    val onExitState = rememberUpdatedState(newValue = onExitFullscreen)
    val ytbState = remember { YtbViewState() }

    // The factory is rebuilt only when the lifecycle changes, so the player view is observed by
    // and tied to the current owner's lifecycle.
    val factory = remember(lifecycle) {
        { inflater: LayoutInflater, _: ViewGroup, _: Boolean ->
            ItemYoutubePlayerBinding.inflate(inflater).apply {
                ytb.let {
                    lifecycle.addObserver(it)
                    // The view is initialized with its own tracker and IFrame options that turn on
                    // the player controls and the fullscreen button.
                    it.initialize(YouTubePlayerTracker(),
                        true,
                        IFramePlayerOptions.Builder().controls(1).fullscreen(1).build())
                    // This internal listener only hides the inline player while fullscreen is
                    // active and shows it again on exit; the caller's callbacks are attached
                    // separately in update.
                    it.addFullscreenListener(object : FullscreenListener {
                        override fun onEnterFullscreen(
                            fullscreenView: View,
                            exitFullscreen: () -> Unit,
                        ) {
                            this@apply.ytb.invisible()

                        }

                        override fun onExitFullscreen() {
                            this@apply.ytb.visible()
                        }
                    })
                }

            }
        }
    }
    // On reuse, the listeners stored in ytbState are detached so the next update can attach fresh
    // ones, and playback is paused.
    val onReset = remember(key, ytbState) {
        { binding: ItemYoutubePlayerBinding ->
            appLogger.debug("YoutubeCompose onReset {}", key)

            ytbState.fullscreenListener?.let { binding.ytb.removeFullscreenListener(it) }
            ytbState.playListener?.let { binding.ytb.removeYouTubePlayerListener(it) }
            // The pause is deferred until the player is ready, so it may run after onReset has
            // returned.
            binding.ytb.getYtbPlayer { ytbPlayer ->
                ytbPlayer.pause()
            }

        }
    }

    // On release the view stops observing the lifecycle before the player is released.
    AndroidViewBinding(modifier = modifier,
        factory = factory,
        onReset = onReset,
        onRelease = {
            lifecycle.removeObserver(it.ytb)
            it.ytb.release()
        },
        update = remember(key,
            ytbState,
            onEnterState,
            onExitState,
            autoPlay,
            videoId,
            startSeconds) {
            {
                appLogger.debug("YoutubeCompose update {}", key)
                // Listeners are added only while ytbState reports not initialized, so repeated
                // update calls don't stack duplicate listeners. The video is loaded on every
                // update, which runs again whenever the video id, start or autoplay changes.
                if (!ytbState.initialized) {
                    val fullScreenListener = object : FullscreenListener {
                        override fun onEnterFullscreen(
                            fullscreenView: View,
                            exitFullscreen: () -> Unit,
                        ) {
                            // The value is read when the event fires, not when the listener was
                            // created.
                            val enterFun = onEnterState.value
                            enterFun(fullscreenView)

                        }

                        override fun onExitFullscreen() {
                            val exitFun = onExitState.value
                            exitFun()

                        }
                    }
                    this.ytb.addFullscreenListener(fullScreenListener)
                    val ytbListener = YouTubePlayerTracker()
                    ytb.addYouTubePlayerListener(ytbListener)
                    ytbState.update(playListener = ytbListener,
                        fullscreenListener = fullScreenListener)
                }
                // With autoPlay true, videoId "abc" and startSeconds 30f, playback begins at 30 s;
                // with false, the video is only cued at 30 s and waits for the user.
                this.ytb.getYtbPlayer { ytbPlayer: YouTubePlayer ->
                    if (autoPlay) {
                        ytbPlayer.loadVideo(videoId, startSeconds)
                    } else {
                        ytbPlayer.cueVideo(videoId, startSeconds)
                    }

                }
            }
        })
    val onSecondState = rememberUpdatedState(newValue = onSecondChanged)
    // Disposal runs when the key changes or the composable leaves, reporting the tracked second to
    // the latest onSecondChanged.
    DisposableEffect(key) {
        onDispose {
            appLogger.debug("YoutubeCompose Dispose {} {}", key, ytbState.getCurrentSecond())

            onSecondState.value(ytbState.getCurrentSecond())
        }
    }
}

/**
 * Wraps the ready callback so callers pass a plain lambda; it runs only once the player is
 * available, not immediately.
 */
public fun YouTubePlayerView.getYtbPlayer(
    ytbPlayer: (YouTubePlayer) -> Unit
) {
    getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
        override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
            ytbPlayer(youTubePlayer)
        }

    })
}
