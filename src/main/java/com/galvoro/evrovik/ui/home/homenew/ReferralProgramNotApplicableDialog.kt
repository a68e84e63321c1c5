/*
 * Shows a bottom-sheet dialog whose close icon and confirm button both report action -2 through
 * notifyAction. The plain BaseViewModel serves as its view model. onCreate applies a no-title
 * transparent bottom-sheet style, and onCreateDialog then casts the base dialog to
 * BottomSheetDialog to apply fixExpandedDrag(true).
 */
package com.galvoro.evrovik.ui.home.homenew

import android.app.Dialog
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ReferralProgramNotApplicableDialogBinding

@StabilityInferred(parameters = 1)
class ReferralProgramNotApplicableDialog : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, ReferralProgramNotApplicableDialogBinding>() {
    companion object {
        /**
         * The dialog takes no arguments, so an empty Bundle is enough.
         */
        fun newArgs() = Bundle()
    }

    override fun logScreenFirebase() = logOnlyScreenName("ReferralProgramNotApplicableDialog")

    // Both the close icon and the confirm button send the same action
    override val setupViews: ReferralProgramNotApplicableDialogBinding.() -> Unit = {
        imgClose.onClickWithDelay { notifyAction(-2) }
        ivUnderstand.onClickWithDelay { notifyAction(-2) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is set in onCreate so the style is already in place when onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            fixExpandedDrag(true)
        }
}
