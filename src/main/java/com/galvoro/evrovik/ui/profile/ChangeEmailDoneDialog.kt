/*
 * Bottom-sheet dialog that shows a message after an email change and reports close or confirm
 * through notifyAction. The message comes from the arguments bundle built by newArgs, is read in
 * getDataFrom and is saved in onSaveInstanceState under the same key.
 */
package com.galvoro.evrovik.ui.profile

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.evrovik.databinding.DialogChangeEmailDoneBinding

class ChangeEmailDoneDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogChangeEmailDoneBinding>() {
    private var message : String? = null
    /**
     * The close icon reports BUTTON_NEGATIVE and the positive button reports BUTTON_POSITIVE.
     */
    override val setupViews: DialogChangeEmailDoneBinding.() -> Unit = {
            tvMessage.setText(message)
            ivClose.setOnClickListener {
                notifyAction(DialogInterface.BUTTON_NEGATIVE)
            }
            btnPositive.setOnClickListener {
                notifyAction(DialogInterface.BUTTON_POSITIVE)
            }
        }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // The message stays null if the key is absent.
        message = bundle.getString(EXTRA_MESSAGE)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditEmailSuccess")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setTransparentTheme()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_MESSAGE, message)
    }

    companion object {
        const val EXTRA_MESSAGE = "extra_message"


        /**
         * A null message is stored as is.
         */
        fun newArgs(message: String?): Bundle {
            return bundleOf(EXTRA_MESSAGE to message)
        }
    }

}
