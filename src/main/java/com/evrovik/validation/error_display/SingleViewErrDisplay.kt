/*
 * Shows a Validation on one TextView, writing its message and hiding the view when valid, showing
 * it otherwise.
 */
package com.evrovik.validation.error_display

import android.view.View
import android.widget.TextView
import com.evrovik.validation.Validation

class SingleViewErrDisplay(@JvmField val tvErr: TextView) : UIErrorDisplay {

    override fun display(validation: Validation) {
        tvErr.text = validation.msg
        tvErr.visibility = if (validation.isValid()) View.GONE else View.VISIBLE
    }
}
