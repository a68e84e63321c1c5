/*
 * Contract for a view that attaches and detaches one user's video.
 */
package com.galvoro.video.video_display_manager

import us.zoom.sdk.ZoomVideoSDKUser

interface BaseVideoDisplayUI {
    fun subscribe(user: ZoomVideoSDKUser)
    fun unSubscribe(user: ZoomVideoSDKUser)
}
