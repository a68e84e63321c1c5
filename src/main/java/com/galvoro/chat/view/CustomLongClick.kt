/*
 * Long-press listener that shows a small "copy" balloon centered above the pressed view. Tapping
 * the balloon copies the bound text view's text to the clipboard and can show a toast.
 */
package com.galvoro.chat.view

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import com.galvoro.chat.R
import com.galvoro.core.util.Utils
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonCenterAlign

class CustomLongClick(private val textView: TextView, private val toastNoti: String, private val parentLifecycleOwner: LifecycleOwner?) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val balloon = Balloon.Builder(v.context)
            .setElevation(4)
            .setCornerRadius(8f)
            .setText(v.context.getString(R.string.copy))
            .setTextSize(15f)
            .setTextColorResource(R.color.black_1)
            .setTextGravity(Gravity.CENTER_VERTICAL  or Gravity.CENTER_HORIZONTAL)
            .setBackgroundColorResource(android.R.color.white)
            .setDismissWhenClicked(true)
            .setPaddingHorizontal(16)
            .setPaddingVertical(12)
            .setMarginBottom(8)
            .setBalloonAnimation(BalloonAnimation.NONE)
            .setLifecycleOwner(parentLifecycleOwner)
            .setOnBalloonClickListener {
                // The text is read when the balloon is tapped, so edits made after the long press
                // are included. A null text copies an empty string.
                Utils.copyTextToClipboard(v.context, textView.text?.toString() ?: "")
                // An empty notice string suppresses the toast, and the default argument of
                // longClickToCopy relies on this.
                if (toastNoti.isNotEmpty()) {
                    Toast.makeText(v.context, toastNoti, Toast.LENGTH_LONG).show()
                }
            }
            .build()
        balloon.showAtCenter(v, 0, 0, BalloonCenterAlign.TOP)
        // Returning true consumes the long press so that it is not handled further.
        return true
    }
}
