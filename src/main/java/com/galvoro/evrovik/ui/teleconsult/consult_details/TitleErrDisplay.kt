/*
 * Shows a validation result in a TextView: the view is hidden when valid and shown otherwise, and
 * its text is always set to the validation message.
 */
package com.galvoro.evrovik.ui.teleconsult.consult_details

import android.view.View
import android.widget.TextView
import com.evrovik.validation.Validation
import com.evrovik.validation.error_display.UIErrorDisplay

class TitleErrDisplay(val tvIndicator: TextView) : UIErrorDisplay {

    override fun display(validation: Validation) {
        tvIndicator.visibility = if (validation.isValid()) View.GONE else View.VISIBLE
        tvIndicator.text = validation.msg
    }
}
