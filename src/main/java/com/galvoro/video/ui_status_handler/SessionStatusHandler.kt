/*
 * Shows and hides the connecting, self-connecting, call-timer and toolbar views as a call moves
 * forward. init sets up the waiting state. onSessionJoin sends the join event through the view
 * model and shows the toolbar. onUserJoin swaps the party card for the timer. Subclasses supply
 * onAcceptCall.
 */
package com.galvoro.video.ui_status_handler

import android.view.View
import androidx.annotation.DrawableRes
import co.velvezo.extensions.visibleOrGone
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.databinding.LayoutPartyConnectingBinding
import com.galvoro.video.databinding.LayoutSelfConnectingBinding
import com.galvoro.video.databinding.LayoutTimeCountBinding

abstract class SessionStatusHandler(
    private val viewModel: BaseZoomCallVM,
    private val layoutPartyConnectingBinding: LayoutPartyConnectingBinding,
    private val layoutSelfConnectingBinding: LayoutSelfConnectingBinding,
    private val layoutTimeCountBinding: LayoutTimeCountBinding,
    private val toolbar: View,
    private val textConnecting: String
) {

    /**
     * Open so that subclasses can add their own setup. The party card shows the connecting text,
     * the default avatar as background and the avatar URI on top.
     */
    open fun init(
        @DrawableRes defaultPartyAvatar: Int,
        partyName: String?,
        avatar: String?
    ) {
        toolbar.visibleOrGone(false) // it will be re-visible when session join
        with(layoutPartyConnectingBinding){
            rootView.visibleOrGone(true)
            tvConnecting.text = textConnecting
            ivPartyAvatar.setBackgroundResource(defaultPartyAvatar)
            ivPartyAvatar.setImageURI(avatar)
            tvPartyName.text = partyName
        }
        layoutSelfConnectingBinding.rootView.visibleOrGone(false)
        layoutTimeCountBinding.rootView.visibleOrGone(false)
    }

    /**
     * A failed result leaves the self-connecting view as it was, which may be shown after onError.
     */
    fun onCommandChannelConnectResult(success: Boolean) {
        if (success) {
            layoutSelfConnectingBinding.rootView.visibleOrGone(false)
        }
    }

    fun onError(errorCode: Int) {
        // the self-connecting view is shown only for error code 2007
        layoutSelfConnectingBinding.rootView.visibleOrGone(errorCode == 2007)
    }

    /**
     * Each subclass decides what accepting a call changes.
     */
    abstract fun onAcceptCall()

    fun onSessionJoin() {
        viewModel.sendJoinEvent()
        toolbar.visibleOrGone(true)
    }

    /**
     * Called when the other party joins. The connecting card is hidden and the call timer is
     * shown.
     */
    fun onUserJoin() {
        layoutPartyConnectingBinding.rootView.visibleOrGone(false)
        layoutTimeCountBinding.rootView.visibleOrGone(true)
    }
}
