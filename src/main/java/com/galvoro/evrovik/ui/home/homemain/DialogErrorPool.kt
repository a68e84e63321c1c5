/*
 * Shows a message in a bottom-sheet dialog whose OK button dismisses it. The text travels in the
 * argument bundle under the key "msg". getDataFrom copies it into msg, and setupViews writes it to
 * tvMsg.
 */
package com.galvoro.evrovik.ui.home.homemain

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogErrorPoolBinding

class DialogErrorPool :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogErrorPoolBinding>() {
    var msg = ""

    override val setupViews: (DialogErrorPoolBinding) -> Unit = {
        it.btnOk.setOnClickListener {
            dismiss()
        }
        it.tvMsg.text = msg
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // Returns the empty default when the key is absent or maps to null.
        msg = bundle.getString("msg", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast only succeeds when the base dialog is a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    companion object {
        const val MSG = "msg"
        /**
         * Null is accepted here, and getDataFrom later reads it back as an empty string.
         */
        fun newArgs(msg: String?) = bundleOf(
            "msg" to msg
        )
    }
}
