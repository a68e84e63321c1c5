/*
 * Bottom sheet that shows the given government ID inside a formatted string and reports the user's
 * choice through notifyAction: ACTION_OK (-3) for the OK button, -1 for the update button. Callers
 * build its arguments with newArgs, and getDataFrom reads them into fields that setupViews and
 * onCreate use. The isCancel flag decides whether the sheet can be dismissed without choosing.
 */
package com.galvoro.evrovik.ui.home.homenew

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ConfirmGovernmentIdDialogBinding

class ConfirmGovernmentIdDialog : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, ConfirmGovernmentIdDialogBinding>() {
	companion object {
		const val GOVERNMENT_ID = "government_id"
		const val IS_CANCEL = "is_cancel"

		const val ACTION_OK = -3

		/**
		 * A null ID is stored as null, and getDataFrom then falls back to an empty string, because
		 * Bundle.getString returns the default for a null value.
		 */
		fun newArgs(governmentID: String?, isCancelable: Boolean): Bundle {
			return Bundle().also {
				it.putString(GOVERNMENT_ID, governmentID)
				it.putBoolean(IS_CANCEL, isCancelable)
			}
		}
	}

	private var governmentID: String = ""
	private var isCancel: Boolean = true

	override fun getDataFrom(bundle: Bundle) {
		super.getDataFrom(bundle)
		governmentID = bundle.getString(GOVERNMENT_ID, "")
		isCancel = bundle.getBoolean(IS_CANCEL, true)
	}

	override val setupViews: (ConfirmGovernmentIdDialogBinding.() -> Unit) = {
		tvGovernmentID.text = getString(R.string.ask_government_id, governmentID)
		tvOk.onClickWithDelay { notifyAction(ACTION_OK) }
		tvUpdateGovernmentID.onClickWithDelay { notifyAction(-1) }
	}

	override fun logScreenFirebase() {
		logOnlyScreenName("LoginUnusualConfirm")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
		// With false, back press and taps outside no longer dismiss the sheet, so the user has to
		// use one of the two buttons.
		this.isCancelable = this.isCancel
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
		dialog.fixExpandedDrag(true)
		return dialog
	}
}
