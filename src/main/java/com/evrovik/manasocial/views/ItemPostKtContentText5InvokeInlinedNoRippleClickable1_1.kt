/*
 * Click handler that copies captured text to the clipboard and confirms with a short toast. invoke
 * forwards the captured context, text and balloon state to the companion click.
 */
package com.evrovik.manasocial.views

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.evrovik.manasocial.R
import com.galvoro.core.util.Utils
import com.skydoves.balloon.compose.BalloonWindow

class ItemPostKtContentText5InvokeInlinedNoRippleClickable1_1(val context: Context, val text: String, val balloonWindow: MutableState<BalloonWindow?>): Function0<Unit> {
    operator override fun invoke() { ItemPostKtContentText5InvokeInlinedNoRippleClickable1_1.click(this.context, this.text, this.balloonWindow) }
    companion object {
        fun click(context: Context, text: String, balloonWindow: MutableState<BalloonWindow?>) {
            // An open balloon is dismissed first; if the lookup yields null, this step is skipped
            // and copying still happens.
            ItemPostKt.contentTextLambda37(balloonWindow)?.dismiss()
            Utils.copyTextToClipboard(context, text)
            Toast.makeText(context, R.string.social_copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }
    }
}
