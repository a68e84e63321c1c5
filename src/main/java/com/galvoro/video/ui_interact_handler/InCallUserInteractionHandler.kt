/*
 * Turns taps on the in-call control bar into camera, microphone, end-call, camera-flip and
 * background actions. The current session user's video and audio state decides which toggle runs.
 * Every tap is ignored unless the SDK reports an active session. Camera flips and background
 * changes are not done here: they are posted to the view model's live values for an observer to
 * act on.
 */
package com.galvoro.video.ui_interact_handler

import com.galvoro.core.util.onClickWithDelay
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.videoStatus
import com.galvoro.video.muteAudio
import com.galvoro.video.startMic
import com.galvoro.video.startVideo
import com.galvoro.video.stopVideo
import com.galvoro.video.unMuteAudio
import com.galvoro.video.databinding.LayoutUiControlsBinding
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKAudioStatus
import us.zoom.sdk.ZoomVideoSDKUser

class InCallUserInteractionHandler(
    private val layoutUiControlsBinding: LayoutUiControlsBinding,
    private val viewModel: BaseZoomCallVM
) {

    /**
     * Reads the local user from the current session each time it is accessed, and throws
     * IllegalStateException if the session has no local user yet.
     */
    val mySelf: ZoomVideoSDKUser
        get() = checkNotNull(ZoomVideoSDK.getInstance().session.mySelf) { "Myself is null" }

    /**
     * Call once after the binding is inflated; it installs all five listeners, and onEndClick runs
     * only for the end-call tap inside a session.
     */
    fun init(onEndClick: () -> Unit = {}) {
        layoutUiControlsBinding.apply {
            vLocalVideo.setOnClickListener {
                if (!ZoomVideoSDK.getInstance().isInSession) return@setOnClickListener
                // Toggles against live status, so a camera that is on is stopped and any other
                // state starts it.
                if (mySelf.videoStatus.isOn) stopVideo() else startVideo()
            }
            vLocalMic.setOnClickListener {
                if (!ZoomVideoSDK.getInstance().isInSession) return@setOnClickListener
                // An audio type of None means no audio is connected yet, so the tap starts the
                // microphone instead of toggling mute.
                if (mySelf.audioStatus.audioType == ZoomVideoSDKAudioStatus.ZoomVideoSDKAudioType.ZoomVideoSDKAudioType_None)
                    startMic()
                else
                    if (mySelf.audioStatus.isMuted) unMuteAudio(mySelf) else muteAudio(mySelf)
            }
            iconEndCall.setOnClickListener {
                if (!ZoomVideoSDK.getInstance().isInSession) return@setOnClickListener
                onEndClick.invoke()
            }
            vFlip.setOnClickListener {
                if (!ZoomVideoSDK.getInstance().isInSession) return@setOnClickListener
                // A flip request is posted only while the video icon is selected.
                if (iconVideo.isSelected) {
                    viewModel.flipCameraSL.postValue(true)
                }
            }

            vChangeBg.onClickWithDelay {
                if (!ZoomVideoSDK.getInstance().isInSession) return@onClickWithDelay
                if (iconChangeBg.isSelected) {
                    val vbHelper = ZoomVideoSDK.getInstance().virtualBackgroundHelper
                    // The support check is posted either way, so observers receive false on
                    // devices without virtual background.
                    val state = vbHelper.isSupportVirtualBackground
                    viewModel.changeBgSL.postValue(state)
                }
            }
        }
    }

}
