package com.evrovik.weight_mgmt.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evrovik.weight_mgmt.databinding.DialogQuickSetupGoalsWmBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.onClickWithDelay

/**
 * Asks how many goals to generate, how many months apart, and the weight and waist loss (in
 * percent) from one goal to the next; Generate reports -1 with the setup, read by getSetupGoals.
 */
class DialogQuickSetupGoals :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogQuickSetupGoalsWmBinding>() {

    companion object {
        private const val EXTRA_SETUP_GOALS = "extra_setup_goals"

        @Suppress("DEPRECATION")
        fun getSetupGoals(bundle: Bundle): QuickSetupGoal? = bundle.getParcelable(EXTRA_SETUP_GOALS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.evrovik.weight_mgmt.R.style.BottomSheetTransparentTheme)
    }

    // Blank or unreadable fields count as 0.
    override val setupViews: DialogQuickSetupGoalsWmBinding.() -> Unit = {
        btnCancel.onClickWithDelay { dismiss() }
        btnClose.onClickWithDelay { dismiss() }
        btnGenerate.onClickWithDelay {
            val setup = QuickSetupGoal(
                step = edtGoalNumber.text.toString().toIntOrNull() ?: 0,
                duration = edtGoalInterval.text.toString().toIntOrNull() ?: 0,
                weightLoss = edtWeightLoss.text.toString().toDoubleOrNull() ?: 0.0,
                waistLoss = edtWaistLoss.text.toString().toDoubleOrNull() ?: 0.0
            )
            notifyAction(-1) { putParcelable(EXTRA_SETUP_GOALS, setup) }
        }
    }
}
