/*
 * Bottom sheet that shows the detected market country with its flag, or "Global" when there is
 * none. It offers buttons for app settings, support and close. When the user returns from the
 * settings screen it tries to fetch a location and hands the result, which may be null, to the
 * view model. The market id arrives through newArgs and is written back on save. When the view
 * model emits correctSuccessSF, the dialog reports RESULT_OK and dismisses.
 */
package com.galvoro.evrovik.ui.home.correct_market

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import co.velvezo.coroutines.launchSafe
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.checkLocationPermission
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.core.util.startIntentSafely
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.AppConstants
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.DialogCorrectMarketBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.utils.SystemUtils
import com.galvoro.evrovik.utils.extension.getFlagCountry
import com.galvoro.evrovik.utils.requestLocationUpdate

class CorrectMarketDialog :
    BaseMVVMBSDialog<CorrectMarketVM, AppVMPFP2, DialogCorrectMarketBinding>() {

    companion object {
        const val RC_APP_SETTING_GPS = 89
        const val RK_CORRECT_MARKET = "rk_correct_market_location"
        const val EXTRA_ID_MARKET = "extra_id_market"
        fun newArgs(idMarket: String?) = bundleOf(EXTRA_ID_MARKET to idMarket)
        /**
         * Returns the value stored under EXTRA_ID_MARKET, the same value newArgs writes, or null
         * when the key is absent.
         */
        fun getCountryName(bundle: Bundle) = bundle.getString(EXTRA_ID_MARKET, null)
    }

    /**
     * Set in onCreate, so no location fetch may run before that.
     */
    lateinit var fusedClient: FusedLocationProviderClient

    override val setupViews: DialogCorrectMarketBinding.() -> Unit = {
        btnClose.onClickWithDelay { dismiss() }

        btnGoToSetting.onClickWithDelay {
            val intent = SystemUtils.openAppPermission(requireContext())
            // The request code routes the user's return from settings into onActivityResult, which
            // retries the location fetch.
            startActivityForResult(intent!!, RC_APP_SETTING_GPS)
        }

        btnSupport.onClickWithDelay {
            startIntentSafely(
                IntentUtils.getOpenLink(AppConstants.LINK_WATTI)
            )
            // Finishes the host activity, not just the dialog, after opening the support link.
            requireActivity().finish()
        }

        viewModel.check()
    }

    /**
     * The lint check is suppressed because permission is checked at runtime below.
     */
    @SuppressLint("MissingPermission")
    private suspend fun tryToFetchLocation(): Location? {
        appLogger.debug("Try to fetch location")
        val isGpsPermissionGranted = checkLocationPermission(requireContext())
        val locationEnabled =
            co.velvezo.SystemUtils.isLocationEnabled(requireContext())
        // If either the permission or location services are missing, no request is made and null
        // reaches the view model.
        if (locationEnabled && isGpsPermissionGranted) {
            return requestLocationUpdate(fusedClient)
        }
        return null
    }

    override fun doObserver(): CorrectMarketVM.() -> Unit = {
        observeLV(countryLD) { country ->
            val dialogBinding = binding!!
            // A null country is shown as "Global", and the flag lookup then gets a null iso with
            // true as its second argument.
            dialogBinding.tvMarket.text = if (country == null) "Global" else country.niceName
            val flagId = context().getFlagCountry(country?.iso, country == null)
            dialogBinding.ivMarket.setImageResource(flagId)
        }

        observeLV(correctSuccessSF) {
            notifyAction(Activity.RESULT_OK)
            dismiss()
        }
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        // Null when the arguments carry no market id.
        viewModel.idMarket = bundle.getString(EXTRA_ID_MARKET)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so a fetch is tried however the user left the settings
        // screen.
        if (requestCode == RC_APP_SETTING_GPS) {
            lifecycleScope.launchSafe {
                showLoading(Status.LOADING)
                val location = tryToFetchLocation()
                viewModel.onLocation(location)
                showLoading(Status.SUCCESS)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentTheme)
        // The dialog cannot be dismissed with back or an outside tap, so it closes only through
        // its buttons or a successful correction.
        isCancelable = false
        fusedClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key as the argument.
        outState.putString(EXTRA_ID_MARKET, viewModel.idMarket)
    }
}
