/*
 * Shows the latest live caption in one of two label pairs: the You pair for the local user and the
 * people pair for anyone else. A pair is hidden two seconds after its last update. Each pair has
 * its own runnable on a main-looper handler, so the two timers run independently.
 */
package com.galvoro.video.transcription

import android.os.Handler
import android.os.Looper
import android.widget.TextView

import co.velvezo.extensions.visibleOrGone

import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKUser

internal class LiveCaptionWorker(
    private val tvPeople: TextView,
    private val tvPeopleSpokenText: TextView,
    private val tvYou: TextView,
    private val tvYouSpokenText: TextView
) {

    companion object {
        private const val DELAY = 2_000L
    }

    /**
     * Read once, on the first caption, so the session must already be joined by then.
     */
    private val mySelf by lazy {
        ZoomVideoSDK.getInstance().session.mySelf
    }

    private val handler = Handler(Looper.getMainLooper())

    private inner class UpdateSpokenView(val isMySelf: Boolean) : Runnable {
        override fun run() {
            val tvName = if (isMySelf) tvYou else tvPeople
            val tvSpokenText = if (isMySelf) tvYouSpokenText else tvPeopleSpokenText
            tvName.visibleOrGone(false)
            tvSpokenText.visibleOrGone(false)
        }
    }

    private val runnableMySelf = UpdateSpokenView(true)
    private val runnablePeople = UpdateSpokenView(false)

    fun onUpdateLiveCaption(user: ZoomVideoSDKUser, text: String?) {
        val isMySelf = user.userID == mySelf.userID
        val tvName = if (isMySelf) tvYou else tvPeople
        val tvSpokenText = if (isMySelf) tvYouSpokenText else tvPeopleSpokenText

        tvName.text = if (isMySelf) "You" else user.userName
        tvSpokenText.text = text

        tvName.visibleOrGone(true)
        tvSpokenText.visibleOrGone(true)

        val runnable = if (isMySelf) runnableMySelf else runnablePeople
        // Cancelling the pending hide restarts the delay. Example: captions at 0 s and 1.5 s from
        // the same side hide that pair at 3.5 s.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, DELAY)
    }
}
