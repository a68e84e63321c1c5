/*
 * Shows an AlertDialog described by a Builder taken from the fragment's bundle, and writes the
 * same Builder back into the saved state under the key getDataFrom reads. Button taps go to
 * notifyAction from the base class.
 */
package com.galvoro.core.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom

/**
 * A plain message dialog built from a [Builder]: title, message and up to two buttons. Positive
 * reports RESULT_OK and negative BUTTON_NEGATIVE to the host under the request key.
 */
class AppDialogFragment : BaseDialogFragment() {

    /**
     * Set by getDataFrom. Because it is lateinit, onCreateDialog or onSaveInstanceState running
     * before it is set throws.
     */
    lateinit var mBuilder: Builder

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // The !! makes a bundle without EXTRA_BUILDER fail here, rather than later when the dialog
        // is built.
        mBuilder = bundle.getCustom(EXTRA_BUILDER)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = mBuilder.cancelable
        return AlertDialog.Builder(requireContext()).apply {
            setTitle(mBuilder.title)
            setMessage(mBuilder.message)
            // A button is added only when its text is non-null, so a builder with neither text
            // gives a dialog without buttons.
            mBuilder.positiveText?.let { setPositiveButton(it) { _, _ -> notifyAction(Activity.RESULT_OK) } }
            mBuilder.negativeText?.let {
                setNegativeButton(it) { _, _ -> notifyAction(DialogInterface.BUTTON_NEGATIVE) }
            }
        }.create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCustom(EXTRA_BUILDER, mBuilder)
    }

    companion object {
        const val EXTRA_BUILDER = "extra_builder"

        /**
         * Uses the same key that getDataFrom reads and onSaveInstanceState writes.
         */
        fun newArgs(builder: Builder): Bundle = Bundle().apply { putCustom(EXTRA_BUILDER, builder) }
    }
}
