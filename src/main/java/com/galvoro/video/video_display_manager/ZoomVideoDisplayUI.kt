/*
 * Binds one SDK video view to a user's video canvas and remembers which aspect mode to use.
 * Changing the aspect rebinds the view so the new mode takes effect.
 */
package com.galvoro.video.video_display_manager

import com.galvoro.logger.appLogger

import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKVideoAspect
import us.zoom.sdk.ZoomVideoSDKVideoResolution
import us.zoom.sdk.ZoomVideoSDKVideoView

class ZoomVideoDisplayUI constructor(val zoomCanvas: ZoomVideoSDKVideoView): BaseVideoDisplayUI {
    var is34video: Boolean = true
    private var aspect: ZoomVideoSDKVideoAspect = ZoomVideoSDKVideoAspect.ZoomVideoSDKVideoAspect_PanAndScan

    override fun subscribe(user: ZoomVideoSDKUser) {
        // Unsubscribing first means a repeat call, such as the one from updateAspect, rebinds this
        // view with the current aspect.
        user.videoCanvas?.unSubscribe(zoomCanvas)
        val ret = user.videoCanvas?.subscribe(
            zoomCanvas, aspect, ZoomVideoSDKVideoResolution.ZoomVideoSDKResolution_Auto
        )
        // A null canvas leaves ret null, which also passes this check and logs "zoom error :
        // null".
        if (ret != 0) {
            appLogger.error("zoom error : $ret")
        }
    }

    override fun unSubscribe(user: ZoomVideoSDKUser) {
        user.videoCanvas?.unSubscribe(zoomCanvas)
    }
    fun updateAspect(user: ZoomVideoSDKUser, newAspect: ZoomVideoSDKVideoAspect){
        // An unchanged aspect skips the resubscribe entirely.
        if(this.aspect==newAspect){return}
        this.aspect = newAspect
        subscribe(user)
    }
}
