/*
 * A yes/no confirmation dialog. The no and close controls both dismiss without reporting anything,
 * while yes reports action -1 through notifyAction. It uses the same transparent theme as the
 * log-type chooser.
 */
package com.evrovik.weight_mgmt.dialog

import android.os.Bundle
import com.evrovik.weight_mgmt.databinding.DialogConfirmResetGoalBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.onClickWithDelay
import androidx.lifecycle.ViewModelProvider

class DialogConfirmResetGoal :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogConfirmResetGoalBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it is in place before the dialog and its window are
        // built.
        setStyle(
            STYLE_NO_TITLE,
            com.evrovik.weight_mgmt.R.style.BottomSheetTransparentTheme
        )
    }

    override val setupViews: DialogConfirmResetGoalBinding.() -> Unit = {
        btnNo.onClickWithDelay { dismiss() }
        ivClose.onClickWithDelay { dismiss() }
        btnYes.onClickWithDelay { notifyAction(-1) }
    }
}
