package com.galvoro.compose.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.jetpack_compose_base.R

class TwoButtonsBSDialog : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory>() {

    lateinit var input : TwoButtonsBSInput

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // The typed getter exists from API 33; older releases need the deprecated untyped one.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_INPUT, TwoButtonsBSInput::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_INPUT)
        }
        // Throws if the bundle lacks EXTRA_INPUT; build the arguments with newArgs so the key is
        // always set.
        input = parcelable!! as TwoButtonsBSInput
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    /**
     * The cast assumes the base class creates a BottomSheetDialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
        this.fixExpandedDrag(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same key newArgs uses, so either bundle yields the input.
        outState.putParcelable(EXTRA_INPUT, input)
    }

    @Composable
    override fun SetupContent() {
        // Dismissing is reported the same as the negative button.
        DialogView(
            input.title,
            input.message,
            input.btnStart,
            input.btnEnd,
            modifier = Modifier.fillMaxWidth(),
            onNegativeButtonClicked = { notifyAction(AlertDialog.BUTTON_NEGATIVE) },
            onPositiveButtonClicked = { notifyAction(AlertDialog.BUTTON_POSITIVE) },
            onDismissRequest = { notifyAction(AlertDialog.BUTTON_NEGATIVE) }
        )
    }

    companion object {
        const val EXTRA_INPUT = "extra_input"

        fun newArgs(input: TwoButtonsBSInput): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_INPUT, input)
            }
        }
    }
}
