/*
 * Shows a bottom-sheet dialog that confirms a market switch and puts a country name into its
 * description text. newArgs builds the arguments bundle, getDataFrom reads it into countryName,
 * and onSaveInstanceState writes it back under the same key. setupViews formats the description
 * from countryName, so the bundle must already have been read by then.
 */
package com.galvoro.evrovik.ui.localize

import android.os.Bundle
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.SwitchMarketSuccessDialogBinding
import androidx.lifecycle.ViewModelProvider

class SwitchMarketSuccessDialog :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, SwitchMarketSuccessDialogBinding>() {

    companion object {
        const val EXTRA_COUNTRY = "extra_country"

        /**
         * A null countryName is stored as a null entry, and the description then gets null as its
         * format argument.
         */
        fun newArgs(countryName: String?): Bundle {
            return Bundle().apply {
                putString(EXTRA_COUNTRY, countryName)
            }
        }
    }

    private var countryName: String? = null

    /**
     * Both buttons only dismiss the dialog.
     */
    override val setupViews: (SwitchMarketSuccessDialogBinding) -> Unit = {
        it.btnClose.onClickWithDelay {
            dismiss()
        }

        it.btnDone.onClickWithDelay {
            dismiss()
        }

        it.tvDescription.text = getString(R.string.switched_to_evrovik, countryName)
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // Null if the caller passed no country; this value is the only argument given to the
        // switched_to_evrovik format string.
        countryName = bundle.getString(EXTRA_COUNTRY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment style must be chosen before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as newArgs, so the saved state has the same shape as the arguments
        // bundle.
        outState.putString(EXTRA_COUNTRY, countryName)
    }
}
