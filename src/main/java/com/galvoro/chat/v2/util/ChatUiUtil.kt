/*
 * Builds and shows two-button Material dialogs, one with texts supplied by the caller and one with
 * fixed cancel-request strings. Each button runs its optional callback and then closes the dialog.
 */
package com.galvoro.chat.v2.util

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.galvoro.evrovik.R

object ChatUiUtil {
    fun buildActionDialog(
        context: Context,
        title: String,
        content: String,
        positiveText: String,
        negativeText: String,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null
    ) {
        val md = MaterialDialog(context)
        md.title(text = title)
        md.message(text = content)
        // Here the callback runs before dismiss, while the cancel dialog dismisses first. A null
        // callback only dismisses.
        md.positiveButton(text = positiveText) {
            onPositive?.invoke()
            it.dismiss()
        }
        md.negativeButton(text = negativeText) {
            onNegative?.invoke()
            it.dismiss()
        }
        md.show()
    }

    fun buildCancelConsultDialog(
        context: Context,
        onPositive: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null
    ) {
        val md = MaterialDialog(context)
        // The title and buttons take string resources, but the message is resolved through the
        // context first.
        md.title(R.string.text_cancel_request_title)
        md.message(text = context.getString(R.string.text_cancel_request_content))
        md.positiveButton(R.string.yes) {
            it.dismiss()
            onPositive?.invoke()
        }
        md.negativeButton(R.string.no) {
            it.dismiss()
            onNegative?.invoke()
        }
        md.show()
    }
}
