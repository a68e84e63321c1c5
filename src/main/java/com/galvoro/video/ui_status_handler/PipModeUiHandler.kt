/*
 * Drives the picture-in-picture overlay of a video call from call events, toggling indicator views
 * in LayoutPipModeBinding and recoloring the big video canvas. Callers first call init to set the
 * connecting state, then forward session, user, audio, video and network callbacks plus PiP mode
 * changes. The stored PiP flag is shared by every path that ends in updateVideoCanvasBg, so the
 * canvas color always reflects the latest mode passed to updateInPipMode.
 */
package com.galvoro.video.ui_status_handler

import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import co.velvezo.extensions.visibleOrGone

import com.galvoro.video.getRemoteUsers
import com.galvoro.video.videoStatus
import com.galvoro.video.databinding.LayoutPipModeBinding
import com.galvoro.video.video_display_manager.isMySelf
import com.galvoro.video.video_display_manager.updateBgColor

import us.zoom.sdk.ZoomVideoSDKNetworkStatus
import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKVideoView

class PipModeUiHandler(
    private val normalModeViews: List<View>,
    private val layoutPipModeBinding: LayoutPipModeBinding,
    private val pipAnimate: View,
    private val bigVideoParty: FrameLayout,
) {

    /**
     * Kept so that updateVideoCanvasBg, called from many callbacks, uses the last mode set by
     * updateInPipMode.
     */
    private var isInPipMode = false

    private fun animatePipMode() {
        // Resetting alpha to 1 first makes every call restart the fade fully opaque, ending at 0
        // after 2000 ms.
        pipAnimate.alpha = 1f
        pipAnimate.animate()
            .alpha(0f)
            .setDuration(2000L)
            .start()
    }

    private val zoomCanvas: ZoomVideoSDKVideoView
        get() {
            // Requires bigVideoParty's first child to be a ZoomVideoSDKVideoView; otherwise this
            // cast throws.
            return bigVideoParty.getChildAt(0) as ZoomVideoSDKVideoView
        }

    fun init(@DrawableRes defaultPartyAvatar: Int, avatar: String?) {
        // Starts in the connecting state: only the connecting avatar is turned on, and both avatar
        // views get the same fallback background and image.
        layoutPipModeBinding.apply {
            layoutSelfConnecting.visibleOrGone(false)
            tvDuration.visibleOrGone(false)
            ivPartyOffMic.visibleOrGone(false)
            ivNetworkQuality.visibleOrGone(false)
            ivPartyConnectingAvatar.visibleOrGone(true)
            ivPartyIncallAvatar.visibleOrGone(false)
            ivPartyConnectingAvatar.setBackgroundResource(defaultPartyAvatar)
            ivPartyConnectingAvatar.setImageURI(avatar)
            ivPartyIncallAvatar.setBackgroundResource(defaultPartyAvatar)
            ivPartyIncallAvatar.setImageURI(avatar)
        }
    }

    fun onError(errorCode: Int) {
        layoutPipModeBinding.layoutSelfConnecting.visibleOrGone(errorCode == 2007)
    }

    fun onSessionJoin() {
        updateVideoCanvasBg()
    }

    fun onStartEnterPipMode() {
        animatePipMode()
    }

    fun onUserAudioStatusChanged(userList: List<ZoomVideoSDKUser>?) {
        userList?.forEach {
            // Each non-self user writes the same icon, so the last such user in the list decides
            // its state.
            if (!it.isMySelf()) layoutPipModeBinding.ivPartyOffMic.visibleOrGone(
                it.audioStatus.isMuted
            )
        }
    }

    fun onUserJoin() {
        // Once a user joins, the connecting avatar is turned off for good.
        layoutPipModeBinding.ivPartyConnectingAvatar.visibleOrGone(false)
        updateVideoCanvasBg()
    }

    fun onUserVideoNetworkStatusChanged(
        status: ZoomVideoSDKNetworkStatus?,
        user: ZoomVideoSDKUser?,
    ) {
        // A null status or user leaves the indicator unchanged; Bad and None both count as a bad
        // connection.
        if (user != null && status != null) {
            val isBadConnection = status == ZoomVideoSDKNetworkStatus.ZoomVideoSDKNetwork_Bad
                    || status == ZoomVideoSDKNetworkStatus.ZoomVideoSDKNetwork_None
            if (!user.isMySelf())
                layoutPipModeBinding.ivNetworkQuality.visibleOrGone(isBadConnection)
        }
    }

    fun onUserVideoStatusChanged(userList: List<ZoomVideoSDKUser>?) {
        userList?.forEach {
            // As with audio, the last non-self user in the list sets the in-call avatar, which
            // stands in when that user's video is off.
            if (!it.isMySelf())
                layoutPipModeBinding.ivPartyIncallAvatar.visibleOrGone(
                    !it.videoStatus.isOn
                )
        }

        updateVideoCanvasBg()
    }

    /**
     * Animate [normalModeViews] away if [shouldTransitionAway] is true.
     *
     * @param shouldTransitionAway indicates whether to move the [normalModeViews] away from the screen boundaries.
     */
    private fun transitionAway(shouldTransitionAway: Boolean) {
        val multiplicationFactor = if (shouldTransitionAway) 1000 else 0
        normalModeViews.forEach {
            // Away gives 2 * 1000 = 2000 px horizontal offset; back gives 0.
            it.translationX = (2 * multiplicationFactor).toFloat()
        }
    }

    fun updateInPipMode(isInPipMode: Boolean) {
        this.isInPipMode = isInPipMode
        // Only leaving PiP fades here; entering is faded earlier through onStartEnterPipMode.
        if (!isInPipMode) {
            animatePipMode()
        }

        transitionAway(isInPipMode)

        layoutPipModeBinding.root.visibleOrGone(isInPipMode)
        layoutPipModeBinding.tvDuration.visibleOrGone(isInPipMode)

        updateVideoCanvasBg()
    }

    fun updateVideoCanvasBg() {
        // With no remote user found, the canvas is colored as if video were off.
        val remoteUser = getRemoteUsers()?.find { !it.isMySelf() }
        remoteUser?.let {
            zoomCanvas.updateBgColor(isInPipMode, it.videoStatus.isOn)
        } ?: run {
            zoomCanvas.updateBgColor(isInPipMode, false)
        }

    }
}
