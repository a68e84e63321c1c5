/*
 * Shows a message in a bottom sheet with top-up, change-payment and close buttons, and passes the
 * chosen action to the host through notifyAction. The message comes in through the arguments built
 * by newArgs, is read in getDataFrom and is shown when setupViews binds the layout. onCreate sets
 * a transparent bottom-sheet style before the dialog is created, and onCreateDialog adjusts the
 * sheet's drag behaviour.
 */
package com.galvoro.evrovik.ui.ewallet

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogTopUpBinding

class DialogTopUp : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogTopUpBinding>() {

    companion object {
        /**
         * Action code sent when the user asks to change the payment method; the top-up button
         * sends -1 instead.
         */
        const val ACTION_CHANGE_PAYMENT = 10
        const val EXTRA_MES = "extra_mes"

        fun newArgs(mes: String?): Bundle = bundleOf(
            EXTRA_MES to mes
        )
    }

    private var message: String? = null

    /**
     * A null message shows as empty text, so the sheet still opens when no message was passed.
     */
    override val setupViews: (DialogTopUpBinding) -> Unit = {
        setCancelable(true)
        it.btnTopUp.setOnClickListener {
            notifyAction(-1)
        }
        it.btnClose.setOnClickListener {
            this.dismiss()
        }
        it.btnChangePayment.setOnClickListener {
            notifyAction(ACTION_CHANGE_PAYMENT)
        }
        it.tvMessage.text = message.orEmpty()
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // A missing key leaves message null.
        message = bundle.getString(EXTRA_MES)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ManapayTopupMsg")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only affects the dialog if it runs before onCreateDialog, so it must stay in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the base class ever returns a dialog that is not a BottomSheetDialog.
        val dialog = super<BaseMVVMBSDialog>.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that getDataFrom reads.
        outState.putString(EXTRA_MES, message)
    }
}
