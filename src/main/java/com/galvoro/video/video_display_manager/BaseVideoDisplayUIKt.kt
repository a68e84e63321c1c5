/*
 * Colours a video view's first child: a call background when in picture-in-picture with video off,
 * otherwise transparent.
 */
package com.galvoro.video.video_display_manager

import com.galvoro.video.R

import us.zoom.sdk.ZoomVideoSDKVideoView

fun ZoomVideoSDKVideoView.updateBgColor(inPiPMode: Boolean, videoOn: Boolean) {
    val bgColor =
        if (inPiPMode && !videoOn) R.color.call_bg else android.R.color.transparent
    getChildAt(0).setBackgroundResource(bgColor)
}
