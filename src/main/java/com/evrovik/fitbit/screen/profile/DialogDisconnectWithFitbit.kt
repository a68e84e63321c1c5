/*
 * Shows a bottom-sheet dialog that asks the user to confirm disconnecting from Fitbit. The name
 * comes in through the newArgs bundle, is read by getDataFrom, and is written back in
 * onSaveInstanceState. setupViews uses it to fill in the description. Close and cancel only
 * dismiss the sheet, while disconnect passes BUTTON_POSITIVE to notifyAction.
 */
package com.evrovik.fitbit.screen.profile

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evrovik.fitbit.R
import com.evrovik.fitbit.databinding.DialogDisconnectWithFitbitBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.onClickWithDelay

class DialogDisconnectWithFitbit : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogDisconnectWithFitbitBinding>() {

    var name: String? = null

    override val setupViews: DialogDisconnectWithFitbitBinding.() -> Unit = {
        btnClose.onClickWithDelay {
            dismiss()
        }
        tvCancel.onClickWithDelay {
            dismiss()
        }
        tvDisconnect.onClickWithDelay {
            notifyAction(DialogInterface.BUTTON_POSITIVE)
        }
        name?.let {
            // When name is null the layout's own text stays unchanged; otherwise the name fills
            // the disconnect_des format.
            tvDisconnectDes.setText(getString(R.string.disconnect_des, it))
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // Bundle.getString with a default also returns "" when newArgs(null) stored an explicit
        // null, so name is never null after this call.
        name = bundle.getString(EXTRA_NAME, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the transparent
        // bottom-sheet theme without a title takes effect.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    companion object {
        const val EXTRA_NAME = "extra_name"

        fun newArgs(name: String?) = Bundle().apply {
            putString(EXTRA_NAME, name)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that getDataFrom reads.
        outState.putString(EXTRA_NAME, name)
    }
}
