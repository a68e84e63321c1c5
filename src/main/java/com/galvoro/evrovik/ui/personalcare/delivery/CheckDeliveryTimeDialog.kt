/*
 * Shows a bottom-sheet notice whose HTML description arrives in the arguments bundle built by
 * newArgs. getDataFrom copies that text into description, setupViews renders it, and each tap
 * reports a negative or positive button constant through notifyAction. onCreate applies a
 * transparent, untitled style, onCreateDialog adjusts the sheet's expanded drag, and onStart
 * whitens the navigation bar.
 */
package com.galvoro.evrovik.ui.personalcare.delivery

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.dialog.setWhiteNavigationBar
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.CheckDeliveryTimeDialogBinding

class CheckDeliveryTimeDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, CheckDeliveryTimeDialogBinding>() {

    companion object {
        const val DESCRIPTION = "DESCRIPTION"
        /**
         * A null des is stored as null, and getDataFrom later turns it into an empty description.
         */
        fun newArgs(des: String?): Bundle = Bundle().apply {
            putString(DESCRIPTION, des)
        }
    }

    private var description = ""

    /**
     * imgClose and tvLater both report BUTTON_NEGATIVE, so a listener cannot tell closing from
     * postponing. Only tvConfirm reports BUTTON_POSITIVE.
     */
    override val setupViews: CheckDeliveryTimeDialogBinding.() -> Unit = {
        tvDescription.text = Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        imgClose.onClickWithDelay { notifyAction(DialogInterface.BUTTON_NEGATIVE) }
        tvLater.onClickWithDelay { notifyAction(DialogInterface.BUTTON_NEGATIVE) }
        tvConfirm.onClickWithDelay { notifyAction(DialogInterface.BUTTON_POSITIVE) }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // A missing or null DESCRIPTION entry falls back to an empty string, so Html.fromHtml
        // never receives null.
        description = bundle.getString(DESCRIPTION) ?: ""
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("DeliveryTimeNotice")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds only while the base class builds a BottomSheetDialog. Any other dialog
        // type throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag(true)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog.setWhiteNavigationBar()
    }
}
