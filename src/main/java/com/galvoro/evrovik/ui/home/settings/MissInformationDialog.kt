/*
 * Shows a bottom-sheet dialog whose title, description and action label come from a Bundle, and
 * reports a press of the action back to its host. newArgs builds that Bundle, and getDataFrom
 * copies it into the three fields. setupViews then copies the fields into the views, so the fields
 * must be filled before setupViews runs. The action button reports -1 through notifyAction, which
 * is the value of Dialog.BUTTON_POSITIVE; the close icon only dismisses.
 */
package com.galvoro.evrovik.ui.home.settings

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.MissInformationDialogBinding

class MissInformationDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, MissInformationDialogBinding>() {

    companion object {
        const val MISS_INFO = "miss_info"
        const val DESCRIPTION = "description"
        const val BUTTON_NAME = "button_name"

        /**
         * The keys used here must match the ones getDataFrom reads back.
         */
        fun newArgs(info: String, des: String, buttonName: String): Bundle {
            val bundle = Bundle()

            bundle.putString(MISS_INFO, info)
            bundle.putString(DESCRIPTION, des)
            bundle.putString(BUTTON_NAME, buttonName)

            return bundle
        }
    }

    var info: String = ""
    var des: String = ""
    var buttonName: String = ""

    override val setupViews: (MissInformationDialogBinding).() -> Unit = {
        imgClose.onClickWithDelay { dismiss() }
        tvMissInfo.text = info
        tvSubTitle.text = des
        tvUpdate.text = buttonName
        tvUpdate.onClickWithDelay { notifyAction(-1) }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)

        // A missing key falls back to an empty string, so the views show blank text instead of
        // failing.
        info = bundle.getString(MISS_INFO, "")
        des = bundle.getString(DESCRIPTION, "")
        buttonName = bundle.getString(BUTTON_NAME, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.BottomSheetTransparentTheme
        )

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast throws if the base class ever returns a dialog that is not a
            // BottomSheetDialog.
            this as BottomSheetDialog
            this.fixExpandedDrag(true)
        }
    }

}
