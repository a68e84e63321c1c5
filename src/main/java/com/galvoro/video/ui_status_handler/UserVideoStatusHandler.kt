/*
 * Drives the camera-off parts of the call UI from lists of SDK users. init stores the party name,
 * gives the local controls the video-on look and loads the party avatar over a default background.
 * Each status change then updates the local controls for the local user, or the avatar and status
 * text for any other user, using the name that init stored. Camera off and missing video device
 * are logged for every user in the list.
 */
package com.galvoro.video.ui_status_handler

import android.content.Context
import android.widget.TextView
import androidx.annotation.DrawableRes
import co.velvezo.extensions.visibleOrGone
import com.facebook.drawee.view.SimpleDraweeView
import com.galvoro.logger.appLogger
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.R
import com.galvoro.video.videoStatus
import com.galvoro.video.databinding.LayoutUiControlsBinding
import com.galvoro.video.exception.UserHasNoCameraException
import com.galvoro.video.exception.UserTurnOffCameraException
import com.galvoro.video.video_display_manager.isMySelf
import us.zoom.sdk.ZoomVideoSDKUser

class UserVideoStatusHandler(
    val context: Context,
    val viewModel: BaseZoomCallVM,
    val layoutUiControlsBinding: LayoutUiControlsBinding,
    val ivPartyUserAvatar: SimpleDraweeView,
    val tvPartyStatus: TextView,
    private val toolbarTitle: TextView
) {
    /**
     * onUserVideoStatusChanged reads this for the remote text, so it holds whatever init last
     * stored, which may be null.
     */
    var partyName: String? = null

    fun init(
        @DrawableRes defaultPartyAvatar: Int,
        partyName: String?,
        avatar: String?
    ) {
        this.partyName = partyName
        layoutUiControlsBinding.videoStatus(true)
        ivPartyUserAvatar.setBackgroundResource(defaultPartyAvatar)
        toolbarTitle.text = partyName
        ivPartyUserAvatar.setImageURI(avatar)
    }

    fun onUserVideoStatusChanged(userList: List<ZoomVideoSDKUser>?) {
        userList?.forEach {
            if (it.isMySelf()) {
                layoutUiControlsBinding.videoStatus(it.videoStatus.isOn)
            } else {
                // The avatar and status text show only while remote video is off. With video on,
                // the label is hidden but still set to the plain name.
                ivPartyUserAvatar.visibleOrGone(!it.videoStatus.isOn)
                tvPartyStatus.visibleOrGone(!it.videoStatus.isOn)
                if (!it.videoStatus.isOn) {
                    tvPartyStatus.text = context.getString(R.string.camera_off, partyName)
                }else{
                    tvPartyStatus.text = partyName
                }
            }

            if (!it.videoStatus.isOn) {
                appLogger.error("Video off", UserTurnOffCameraException())
            }
            if (!it.videoStatus.isHasVideoDevice) {
                appLogger.error("Video device not available", UserHasNoCameraException())
            }
        }
    }
}
