package com.galvoro.core.ui.dialog

import android.content.Intent
import androidx.fragment.app.DialogFragment

/**
 * The action is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, and extraData holds the result
 * extras of the dialog.
 */
interface OnActionInDialogListener {
    /**
     * Public interface khi làm việc với dialog.
     *
     * @param dialog call back dialog instance.
     * @param requestCode the same request code as the dialog (getRequestCode()).
     * @param action check for positive or negative button.
     * @param extraData callback data from dialog user select.
     */
    @Deprecated(message = "Use register dialog listener")
    fun onDialogResult(dialog: DialogFragment, requestCode: Int, action: Int, extraData: Intent?)
}
