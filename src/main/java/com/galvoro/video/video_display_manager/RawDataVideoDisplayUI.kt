/*
 * Feeds one user's video pipe into a raw-data renderer at 720P and logs a non-zero subscribe
 * result. The renderer's user is set whether or not subscribing succeeded.
 */
package com.galvoro.video.video_display_manager

import com.galvoro.logger.appLogger

import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKVideoResolution
import us.zoom.sdksample.rawdata.RawDataRenderer

class RawDataVideoDisplayUI(val rawDataRenderer: RawDataRenderer) : BaseVideoDisplayUI {
    override fun subscribe(user: ZoomVideoSDKUser) {
        rawDataRenderer.setVideoAspectModel(0)
        // Dropping any existing subscription first lets subscribe be called repeatedly without
        // stacking the same renderer.
        user.videoPipe.unSubscribe(rawDataRenderer)
        var  ret = user.videoPipe.subscribe(ZoomVideoSDKVideoResolution.VideoResolution_720P, rawDataRenderer)
        rawDataRenderer.setUser(user)
        if (0 != ret) {
            appLogger.error("zoom error : $ret")
        }
    }

    override fun unSubscribe(user: ZoomVideoSDKUser) {
        user.videoPipe?.unSubscribe(rawDataRenderer)
    }
}
