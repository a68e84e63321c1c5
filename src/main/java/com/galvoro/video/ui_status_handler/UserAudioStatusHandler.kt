/*
 * Mirrors Zoom Video SDK audio callbacks in the call UI. The local user drives the mic control,
 * and every other user drives one shared muted icon and one shared talking indicator. Each
 * active-audio callback sets a talking indicator and then calls a debounce helper whose action
 * hides that indicator. init shows the mic as on and hides the remote muted icon before any
 * callback arrives.
 */
package com.galvoro.video.ui_status_handler

import android.view.View
import co.velvezo.coroutines.debounce
import co.velvezo.extensions.visibleOrGone
import com.galvoro.video.databinding.LayoutUiControlsBinding
import com.galvoro.video.video_display_manager.isMySelf
import kotlinx.coroutines.CoroutineScope
import us.zoom.sdk.ZoomVideoSDKUser

class UserAudioStatusHandler(
    scope: CoroutineScope,
    private val layoutUiControlsBinding: LayoutUiControlsBinding,
    private val ivPartyOffMic: View,
    private val ivMeTalking: View,
    private val ivPartyTalking: View,
) {
    private val debounceHideMeTalking = debounce<Unit>(
        DEBOUNCE_HIDE_TALKING_INDICATOR,
        scope
    ) {
        ivMeTalking.visibleOrGone(false)
    }

    private val debounceHidePartyTalking = debounce<Unit>(
        DEBOUNCE_HIDE_TALKING_INDICATOR,
        scope
    ) {
        ivPartyTalking.visibleOrGone(false)
    }

    fun init() {
        layoutUiControlsBinding.micStatus(true)
        ivPartyOffMic.visibleOrGone(false)
    }

    /**
     * A user counts as talking only if unmuted and talking. A null list does nothing. With several
     * remote users in one list, the last of them decides the party indicator.
     */
    fun onUserActiveAudioChanged(userList: List<ZoomVideoSDKUser>?) {
        userList?.forEach {
            val talking =
                !it.audioStatus.isMuted && it.audioStatus.isTalking
            if(it.isMySelf()){
                ivMeTalking.visibleOrGone(talking)
                debounceHideMeTalking(Unit)
            } else {
                ivPartyTalking.visibleOrGone(talking)
                debounceHidePartyTalking(Unit)
            }
        }
    }

    /**
     * As with talking, the last non-self user in the list decides the muted icon.
     */
    fun onUserAudioStatusChanged(userList: List<ZoomVideoSDKUser>?) {
        userList?.forEach {
            if (it.isMySelf()) {
                layoutUiControlsBinding.micStatus(!it.audioStatus.isMuted)
            } else {
                ivPartyOffMic.visibleOrGone(it.audioStatus.isMuted)
            }
        }
    }
}
