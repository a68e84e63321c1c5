/*
 * A bottom-sheet dialog that offers to stop sharing with one doctor. It takes the doctor id from
 * its arguments. Tapping the stop-share text reports RESULT_OK with that id through notifyAction.
 * Close and cancel only dismiss the dialog. Callers build the arguments with newArgs and read the
 * answer with getDrID.
 */
package com.evrovik.weight_mgmt.dialog

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.evrovik.weight_mgmt.R
import com.evrovik.weight_mgmt.databinding.DialogActionWithShareDrBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.onClickWithDelay

class DialogActionWithShareDr : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogActionWithShareDrBinding>() {

    private var drId: Int? = null

    override val setupViews: (DialogActionWithShareDrBinding) -> Unit = {
        it.btnClose.onClickWithDelay {
            dismiss()
        }
        it.tvCancel.onClickWithDelay {
            dismiss()
        }
        it.tvStopShare.onClickWithDelay {
            notifyAction(Activity.RESULT_OK){
                // A null id is sent as 0, so a receiver cannot tell a missing id from the id 0.
                putInt(RESULT_DOCTOR,drId ?: 0)
            }
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)

        drId = bundle.getInt(EXTRA_DOCTOR,0)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under EXTRA_DOCTOR, the same key that getDataFrom reads.
        outState.putInt(EXTRA_DOCTOR,drId ?: 0)
    }

    companion object {
        const val EXTRA_DOCTOR = "extra_doctor"
        const val RESULT_DOCTOR = "result_doctor"

        fun newArgs(drId: Int?): Bundle = Bundle().apply {
            putInt(EXTRA_DOCTOR, drId ?: 0)
        }
        /**
         * Returns 0 when the bundle is null or has no RESULT_DOCTOR entry.
         */
        fun getDrID(bundle: Bundle?):Int = bundle?.getInt(RESULT_DOCTOR,0) ?: 0
    }
}
