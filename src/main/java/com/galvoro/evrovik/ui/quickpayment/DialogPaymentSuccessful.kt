/*
 * Shows a non-cancelable success dialog whose OK button reports Activity.RESULT_OK through
 * notifyAction.
 */
package com.galvoro.evrovik.ui.quickpayment

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMDialog
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.DialogPaymentSuccessfulBinding

class DialogPaymentSuccessful :
    BaseMVVMDialog<BaseViewModel, ViewModelProvider.Factory, DialogPaymentSuccessfulBinding>() {
    override val setupViews: DialogPaymentSuccessfulBinding.() -> Unit = {
        setCancelable(false)
        btnOk.onClickWithDelay {
            // With cancelling turned off, tapping this button is how the dialog reports back to
            // its caller.
            notifyAction(Activity.RESULT_OK)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart. If the dialog or its window is null, the transparent
        // background and setNiceLayoutParams are skipped.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            setNiceLayoutParams()
        }
    }
}
