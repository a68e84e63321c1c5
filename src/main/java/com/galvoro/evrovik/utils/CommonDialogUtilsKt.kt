/*
 * Shows a one-button dialog saying a direct consult cannot be requested, with the doctor's name
 * and the patient's market filled into the message.
 */
package com.galvoro.evrovik.utils

import android.content.Context
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.evrovik.R

fun showDlgCannotRequestDirectConsult(context: Context, drName: String?, patientMarket: String?) {
    DialogAction.Builder(context)
        .title(context.getString(R.string.cannot_request))
        .message(context.getString(R.string.does_not_practice_in, drName, patientMarket))
        .positive(context.getString(R.string.understand), false)
        .build()
        .show()
}
