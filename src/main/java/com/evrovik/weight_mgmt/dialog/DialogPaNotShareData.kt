/*
 * Bottom-sheet notice with a single dismiss button that reports an action code to the caller and
 * then closes.
 */
package com.evrovik.weight_mgmt.dialog

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.databinding.DialogPatientNotShareDataBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.onClickWithDelay

class DialogPaNotShareData: BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogPatientNotShareDataBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override val setupViews: DialogPatientNotShareDataBinding.() -> Unit = {
        btnDismiss.onClickWithDelay {
            // Sends action code -2 through notifyAction before dismissing, so the caller receives
            // it as this dialog closes.
            notifyAction(-2)
            dismiss()
        }
    }

}
