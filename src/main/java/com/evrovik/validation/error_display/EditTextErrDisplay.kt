/*
 * Shows a Validation on an indicator TextView and a box view: invalid results show the indicator
 * and give the box the error background, valid ones hide it and restore the normal background.
 */
package com.evrovik.validation.error_display

import android.widget.TextView
import android.view.View
import androidx.annotation.DrawableRes
import com.evrovik.validation.Validation

class EditTextErrDisplay(
    @JvmField val tvIndicator: TextView,
    @JvmField val boxView: View,
    @DrawableRes
    @JvmField val drawableNormal: Int,
    @DrawableRes
    @JvmField val drawableErr: Int
) : UIErrorDisplay {

    override fun display(validation: Validation) {
        tvIndicator.visibility = if (validation.isValid()) View.GONE
        else View.VISIBLE
        // The message is written even when valid, while the indicator stays hidden.
        tvIndicator.text = validation.msg
        boxView.setBackgroundResource(
            if (validation.isValid()) drawableNormal
            else drawableErr
        )
    }
}
