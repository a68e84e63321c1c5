/*
 * Bottom sheet that asks the user whether to switch their market location. The current
 * UserLocation arrives in the arguments and is put on the view model, then loadData is called.
 * Observers fill the two button labels from the old and new countries. A successful save reports
 * RESULT_OK with the new country name under RK_CHANGE_MARKET-related result keys.
 */
package com.galvoro.evrovik.ui.localize

import android.app.Activity
import android.os.Bundle
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.UserLocation
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ChangeMarketLocationDialogBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2

@Deprecated("Use CorrectMarketDialog instead")
class ChangeMarketLocationDialog : BaseMVVMBSDialog<ChangeMarketLocationVM, AppVMPFP2, ChangeMarketLocationDialogBinding>() {

    companion object {
        const val EXTRA_LOCATION = "extra_location"

        const val RESULT_COUNTRY_NAME = "result_country_name"
        const val RK_CHANGE_MARKET = "rk_change_market_location"

        /**
         * Passes an empty-string default, so a result without the key gives "" rather than null.
         */
        fun getCountryName(bundle: Bundle): String? {
            return bundle.getString(RESULT_COUNTRY_NAME, "")
        }

        /**
         * A null location is stored as-is; the dialog then works with a null currentLocation.
         */
        fun newArgs(currentLocation: UserLocation?): Bundle {
            return Bundle().apply {
                putParcelable(EXTRA_LOCATION, currentLocation)
            }
        }
    }



    override val setupViews: ChangeMarketLocationDialogBinding.() -> Unit = {
        btnClose.onClickWithDelay {
            dismiss()
        }

        btnCancel.onClickWithDelay {
            dismiss()
        }

        btnNewLocation.onClickWithDelay {
            // Does not dismiss here; the result is reported only when changedSuccess delivers a
            // name.
            viewModel.saveNewLocation()
        }

        tvDes.text = getString(R.string.change_location_description,
        viewModel.currentLocation?.countryName)
    }

    override fun doObserver(): ChangeMarketLocationVM.() -> Unit = {
        observeLV(oldCountry, ::updateOldLocation)
        observeLV(changedSuccess, ::changedMarket)
        observeLV(currentCountryName, ::updateCurrentLocation)
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // The location is assigned before loadData is called.
        viewModel.currentLocation = bundle.getParcelable(EXTRA_LOCATION)
        viewModel.loadData()
    }

    fun changedMarket(name: String?) {
        // A null name is ignored, so no result is sent.
        if (name == null) return
        // Callers read the name back with getCountryName.
        notifyAction(Activity.RESULT_OK) {
            putString(RESULT_COUNTRY_NAME, name)
        }
    }

    fun updateOldLocation(old: ApptCountry?) {
        // binding!! throws if this observer runs while the view binding is null.
        with(binding!!) {
            if (old != null) {
                btnCancel.text = getString(R.string.stay_old_locaton, old.niceName)
            }
        }
    }

    fun updateCurrentLocation(current: String?) {
        with(binding!!) {
            if (current != null) {
                btnNewLocation.text = getString(R.string.switch_to_new_location, current)
            }
        }
    }

    //region override base
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
        // Back press and outside taps do not close the sheet; only the close and cancel buttons
        // call dismiss.
        isCancelable = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that getDataFrom reads.
        outState.putParcelable(EXTRA_LOCATION, viewModel.currentLocation)
    }


    //endregion
}
