/*
 * Bottom sheet that shows a phone number and reports the choice through notifyAction: -2 from both
 * the close icon and the still-using button, -1 from the update button. newArgs packs the number,
 * getDataFrom reads it into phoneNumber, and setupViews puts it into tvPhone.
 */
package com.galvoro.evrovik.ui.home.homenew

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ConfirmPhoneDialogBinding
import android.app.Dialog

class ConfirmPhoneDialog : BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, ConfirmPhoneDialogBinding>() {
	companion object {
		const val PHONE = "phone"

		fun newArgs(phone: String?): Bundle {
			return bundleOf(PHONE to phone)
		}
	}

	/**
	 * Stays empty when the argument is missing or null, so the view then shows blank text.
	 */
	private var phoneNumber: String = ""

	override fun getDataFrom(bundle: Bundle) {
		super.getDataFrom(bundle)
		phoneNumber = bundle.getString(PHONE, "")
	}

	override val setupViews: (ConfirmPhoneDialogBinding.() -> Unit) = {
		imgClose.onClickWithDelay { notifyAction(-2) }
		tvStillUsing.onClickWithDelay { notifyAction(-2) }
		tvUpdatePhone.onClickWithDelay { notifyAction(-1) }
		tvPhone.text = phoneNumber
	}

	/**
	 * Logs the same screen name as ConfirmGovernmentIdDialog.
	 */
	override fun logScreenFirebase() {
		logOnlyScreenName("LoginUnusualConfirm")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
		dialog.fixExpandedDrag(true)
		return dialog
	}
}
