/*
 * Mirrors each user's network quality, reported by the video SDK, into a status layout with one
 * line for the local user and one for the other party. init hides all three views. Each callback
 * then rewrites and toggles only the line that matches the user, and recomputes the container's
 * visibility from both lines, so init should run before the first callback. Bad or absent network
 * is also logged as an error.
 */
package com.galvoro.video.ui_status_handler

import co.velvezo.extensions.isVisible
import co.velvezo.extensions.visibleOrGone
import com.galvoro.logger.appLogger
import com.galvoro.video.R
import com.galvoro.video.databinding.LayoutNetworkStatusBinding
import com.galvoro.video.exception.UserBadNetworkException
import com.galvoro.video.video_display_manager.isMySelf
import us.zoom.sdk.ZoomVideoSDKNetworkStatus
import us.zoom.sdk.ZoomVideoSDKUser

internal class UserNetworkStatusHandler(
    val layoutNetworkStatusBinding: LayoutNetworkStatusBinding
) {
    fun init() {
        layoutNetworkStatusBinding.rootView.visibleOrGone(false)
        layoutNetworkStatusBinding.tvSelfStatus.visibleOrGone(false)
        layoutNetworkStatusBinding.tvPartyStatus.visibleOrGone(false)
    }

    fun onUserVideoNetworkStatusChanged(status: ZoomVideoSDKNetworkStatus?, user: ZoomVideoSDKUser?) {
        if (user != null && status != null) {
            val context = layoutNetworkStatusBinding.rootView.context
            // Both Bad and None count as bad. Any other status hides that user's line, but its
            // text is still rewritten.
            val bad = status == ZoomVideoSDKNetworkStatus.ZoomVideoSDKNetwork_Bad || status == ZoomVideoSDKNetworkStatus.ZoomVideoSDKNetwork_None
            val name = if (user.isMySelf()) {
                context.getString(R.string.your)
            } else {
                "${user.userName}'s"
            }
            if (user.isMySelf()) {
                layoutNetworkStatusBinding.tvSelfStatus.text = context.getString(R.string.network_is_unstable, name)
                layoutNetworkStatusBinding.tvSelfStatus.visibleOrGone(bad)
            } else {
                layoutNetworkStatusBinding.tvPartyStatus.text = context.getString(R.string.network_is_unstable, name)
                layoutNetworkStatusBinding.tvPartyStatus.visibleOrGone(bad)
            }
            // The container is shown only while at least one status line is visible
            layoutNetworkStatusBinding.rootView.visibleOrGone(layoutNetworkStatusBinding.tvSelfStatus.isVisible() || layoutNetworkStatusBinding.tvPartyStatus.isVisible())

            // This runs on every bad callback, so repeated bad reports each add a log entry.
            if (bad) {
                appLogger.error("User=${user.userName},network status=${status.name}", UserBadNetworkException())
            }
        }
    }
}
