/*
 * Base for bottom sheet dialogs that keeps a request code from the arguments or saved state and
 * sends it with each result through notifyAction, cancellation included. Subclasses override
 * getDataFrom to read their own extras and must call super so the code is still read.
 */
package com.galvoro.core.ui.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBSDialog : BottomSheetDialogFragment() {
    var requestCode = 0
        private set
    @CallSuper
    open fun getDataFrom(bundle: Bundle) {
        // A missing key gives 0, the same as the field's starting value.
        requestCode = bundle.getInt("extra_request_code")
    }

    fun notifyToHost(action: Int, intent: Intent?) {
        notifyAction(requestCode, action, intent)
    }

    @CallSuper
    override fun onCancel(dialog: DialogInterface) {
        // A cancel by back press or outside tap reaches the host as the negative button.
        notifyAction(requestCode, DialogInterface.BUTTON_NEGATIVE)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments with the saved state laid over them, so data that is not saved survives recreation.
        (savedInstanceState ?: arguments)?.let {
            getDataFrom(Bundle(arguments ?: Bundle()).apply { savedInstanceState?.let { s -> putAll(s) } })
        }
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("extra_request_code", requestCode)
    }

    override fun onStart() {
        super.onStart()
        dialog.setWhiteNavigationBar()
    }
}
