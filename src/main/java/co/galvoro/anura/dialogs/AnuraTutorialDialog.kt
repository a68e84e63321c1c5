/*
 * Shows the face-scan tutorial as a transparent-themed bottom sheet, reports done and close taps
 * through notifyAction with distinct codes, and logs the screen name on every resume.
 */
package co.galvoro.anura.dialogs

import ai.dordevik.anura.sample.R
import ai.dordevik.anura.sample.databinding.DialogAnuraTutorialBinding

import android.app.Dialog
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.fixExpandedDrag

class AnuraTutorialDialog : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogAnuraTutorialBinding>() {

    override val setupViews: (DialogAnuraTutorialBinding.() -> Unit) = {
        btnDone.setOnClickListener {
            // Code -1 marks the done tap, distinct from -2 for the close icon.
            notifyAction(-1)
        }
        imgClose.setOnClickListener {
            notifyAction(-2)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style is in effect when
        // onCreateDialog runs.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the base class building a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        logOnlyScreenName("AIFaceScanTutorial")
    }
}
