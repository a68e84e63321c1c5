/*
 * Extends the shared session status handler with a patient-side incoming-call screen and a
 * ringtone. init shows the waiting-call layout only for a received call, fills in the other
 * party's name and avatar, starts the ringtone and hides the large self video. onAcceptCall
 * reverses those steps, and onDestroy stops the ringtone.
 */
package com.galvoro.chat.v2.ui.zoom_call

import android.view.View
import androidx.annotation.DrawableRes
import co.velvezo.extensions.visibleOrGone
import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.video.databinding.LayoutPartyConnectingBinding
import com.galvoro.video.databinding.LayoutSelfConnectingBinding
import com.galvoro.video.databinding.LayoutTimeCountBinding
import com.galvoro.video.databinding.LayoutWaitingCallBinding
import com.galvoro.video.ui_status_handler.RingtonePlayer
import com.galvoro.video.ui_status_handler.SessionStatusHandler

class PatientSessionStatusHandler(
    zoomCallVM: ZoomCallVM,
    toolbar: View,
    textConnecting: String,
    val layoutWaitingCall: LayoutWaitingCallBinding?,
    layoutPartyConnectingBinding: LayoutPartyConnectingBinding,
    layoutSelfConnectingBinding: LayoutSelfConnectingBinding,
    layoutTimeCountBinding: LayoutTimeCountBinding,
    private val bigVideoMySelf: View,
    private val isReceivingCall: Boolean,
    private val ringtonePlayer: RingtonePlayer
) : SessionStatusHandler(
    zoomCallVM, layoutPartyConnectingBinding, layoutSelfConnectingBinding, layoutTimeCountBinding,
    toolbar, textConnecting
) {

    override fun init(
        @DrawableRes defaultPartyAvatar: Int,
        partyName: String?,
        avatar: String?
    ) {
        // The base init receives the same party details before the patient-specific views are set.
        super.init(defaultPartyAvatar, partyName, avatar)

        layoutWaitingCall?.apply {
            root.visibleOrGone(isReceivingCall)
            tvPartyName.text = partyName
            ivPartyAvatar.setImageURI(avatar)
            ivPartyAvatar.setBackgroundResource(defaultPartyAvatar)
        }
        // The ringtone starts here whether or not the call was received; only onAcceptCall or
        // onDestroy stop it.
        ringtonePlayer.playSound()

        bigVideoMySelf.visibleOrInvisible(false)
    }

    override fun onAcceptCall() {
        ringtonePlayer.stopSound()

        // layoutWaitingCall is nullable, so the safe calls skip hiding when no waiting layout was
        // supplied.
        layoutWaitingCall?.root?.visibleOrGone(false)
        bigVideoMySelf.visibleOrInvisible(true)
    }

    fun onDestroy() {
        ringtonePlayer.stopSound()
    }
}
