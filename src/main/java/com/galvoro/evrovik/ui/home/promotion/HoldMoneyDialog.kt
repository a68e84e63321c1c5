package com.galvoro.evrovik.ui.home.promotion

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogConsultHoldMoneyBinding
import com.galvoro.evrovik.ui.common.WebViewFragment

class HoldMoneyDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, DialogConsultHoldMoneyBinding>() {

    companion object {
        const val EXTRA_MONEY = "EXTRA_MONEY_TEXT"

        fun newArgs(holdMoney: HoldMoneyData): Bundle = Bundle().apply {
            putParcelable(EXTRA_MONEY, holdMoney)
        }
    }

    private lateinit var holdMoney: HoldMoneyData

    /**
     * -2 and -1 match DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
     */
    override val setupViews: (DialogConsultHoldMoneyBinding.() -> Unit) = {
        btnClose.setOnClickListener {
            // Cancel the action
            notifyAction(-2)
        }
        btnAgree.setOnClickListener {
            // Ok the action
            notifyAction(-1)
        }
        cpContent.setContent {
            // holdMoney must already be set by getDataFrom, or this lateinit read throws.
            MainContent(holdMoney, ::handleLink)
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // API 33 adds the class-checked overload. Older versions only have the deprecated untyped
        // one.
        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(EXTRA_MONEY, HoldMoneyData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_MONEY)
        }
        // Throws if the bundle was not built with newArgs or has no entry under EXTRA_MONEY.
        holdMoney = parcelable!! as HoldMoneyData
    }

    private fun handleLink(link: String): Boolean {
        val bundle = WebViewFragment.makeArgs(getString(R.string.privacy_policy), link)
        startActivity(OpenActivity2.getIntent(requireActivity(), WebViewFragment::class.java, bundle))
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            fixExpandedDrag(this, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that getDataFrom reads.
        outState.putParcelable(EXTRA_MONEY, holdMoney)
    }

}
