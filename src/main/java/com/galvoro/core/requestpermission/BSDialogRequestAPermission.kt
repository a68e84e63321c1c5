/*
 * Bottom-sheet dialog that shows a permission explanation and reports the user's choice through
 * notifyAction: "later" as the negative button and "go to settings" as the positive one. The text
 * arrives in the arguments bundle built by newArgs and is also written into saved state under the
 * same key.
 */
package com.galvoro.core.requestpermission

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.R
import com.galvoro.core.databinding.DialogRequestPermissionBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.onClickWithDelay

class BSDialogRequestAPermission : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory,
        DialogRequestPermissionBinding>() {
    companion object {
        internal const val RK_RQ_PERMISSION = "rk_rq_permission"
        private const val CONTENT_TEXT = "content_text"

        fun newArgs(text: String): Bundle = Bundle().apply {
            putString(CONTENT_TEXT, text)
        }
    }

    /**
     * Stays empty until getDataFrom runs, and a missing key also leaves it empty.
     */
    var text: String = ""

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        text = bundle.getString(CONTENT_TEXT, "")
    }

    override val setupViews: DialogRequestPermissionBinding.() -> Unit = {
        tvContent.text = text

        tvLater.onClickWithDelay { notifyAction(DialogInterface.BUTTON_NEGATIVE) }
        tvGoSettings.onClickWithDelay { notifyAction(DialogInterface.BUTTON_POSITIVE) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same CONTENT_TEXT key as newArgs, so any bundle passed to getDataFrom finds the
        // text the same way.
        outState.putString(CONTENT_TEXT, text)
    }
}
