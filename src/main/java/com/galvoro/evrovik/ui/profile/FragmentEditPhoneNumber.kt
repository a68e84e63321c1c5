/*
 * Drives the phone-change flow through FragmentEditPhoneNumberVM. The current number comes from
 * the fragment arguments, and the country code is chosen on FragmentSelectCountry and returned as
 * a fragment result. Continue validates the typed number before it asks for an SMS code. The view
 * model reports back through three LiveData (the chosen country, the validation outcome and the
 * OTP challenge), and the challenge opens InputOTPFragment.
 */
package com.galvoro.evrovik.ui.profile

import android.app.Activity
import android.os.Bundle
import co.velvezo.safeAreaPadding
import co.velvezo.trimText
import com.evrovik.entities.appt.ApptCountry
import com.evrovik.entities.iam.auth.model.OtpMethod
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.rx.Consumer4
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.FragmentEditPhoneNumberBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.login.InputOTPFragment
import com.galvoro.evrovik.ui.login.InputOTPInput
import com.galvoro.evrovik.ui.login.InputOTPMode
import com.galvoro.evrovik.ui.registration.selectcountry.FragmentSelectCountry
import com.galvoro.evrovik.utils.extension.getImageResId

/**
 * Change of the account's phone number: shows the current number, takes a new one with its
 * country code, asks for an SMS code and goes on to the OTP screen in its change-phone mode.
 */
class FragmentEditPhoneNumber :
    BaseMVVMFragment<FragmentEditPhoneNumberVM, AppVMPFP2, FragmentEditPhoneNumberBinding>() {

    /**
     * Results under RK_SELECT_COUNTRY, the same key that onClickPhoneCode opens the picker with,
     * come back to onSelectCountry.
     */
    override val setupViews: FragmentEditPhoneNumberBinding.() -> Unit = {
        rootView.safeAreaPadding()
        setupTriggerBack(toolBar)
        tvCurrentPhoneNumber.text = viewModel.currentPhoneNumber
        groupPhoneCountryCode.onClickWithDelay { onClickPhoneCode() }
        btnContinue.onClickWithDelay { onClickContinue() }
        registerFragmentResultListener(RK_SELECT_COUNTRY) { _, result -> onSelectCountry(result) }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.currentPhoneNumber = bundle.getString(EXTRA_CURRENT_PHONE)
    }

    /**
     * Only an explicit false shows the error; true or null clears the text, so the message goes
     * away once the number validates.
     */
    override fun doObserver(): FragmentEditPhoneNumberVM.() -> Unit = {
        observeLV(phoneCountryCodeLD, ::onPhoneCodeUpdate)
        observeLV(validatePhoneLD) { valid ->
            binding?.tvPhoneErr?.text = if (valid == false) getString(R.string.invalid_phone_number) else ""
        }
        observeLV(verifyLD, ::openOTP)
    }

    private fun onClickContinue() {
        val phone = binding!!.edtPhoneNumber.trimText
        // An invalid number stops here, and no code is requested.
        if (viewModel.validatePhoneNumber(phone)) viewModel.requestOTP(OtpMethod.SMS, phone)
    }

    private fun onClickPhoneCode() {
        hideKeyboard()
        // Passes the currently chosen code, or null if none has been chosen yet, in the picker's
        // arguments.
        val args = FragmentSelectCountry.newArgs(viewModel.phoneCountryCodeLD.value?.phoneCountryCode)
        showPageForResult(RK_SELECT_COUNTRY, FragmentSelectCountry::class, args)
    }

    private fun onSelectCountry(bundle: Bundle) {
        // A cancelled or otherwise non-OK pick leaves the country unchanged.
        if (bundle.getActionCode() != Activity.RESULT_OK) return
        viewModel.updatePhoneCountryCode(FragmentSelectCountry.getSelectedCountry(bundle))
    }

    private fun onPhoneCodeUpdate(country: ApptCountry?) {
        // A null country leaves the flag and code as they were.
        if (country == null) return
        binding?.ivPhoneCountryFlag?.setImageResource(country.getImageResId(requireContext()))
        binding?.tvCountryPhoneCode?.text = country.phoneCountryCode
    }

    /** t1..t4: country code, number, OTP method, challenger id. */
    private fun openOTP(data: Consumer4<String, String, OtpMethod, String>?) {
        if (data == null) return
        // CHANGE_PHONE_NUMBER mode and showPhone = true are fixed here; only the four values from
        // the view model vary.
        val input = InputOTPInput(
            phoneCountryCode = data.t1,
            phoneNumber = data.t2,
            otpMethod = data.t3,
            challengerId = data.t4,
            mode = InputOTPMode.CHANGE_PHONE_NUMBER,
            showPhone = true
        )
        showPage(InputOTPFragment::class, InputOTPFragment.newArgs(input))
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditPhone")
    }

    companion object {
        const val EXTRA_CURRENT_PHONE = "extra_current_phone"
        const val RK_SELECT_COUNTRY = "rk_select_country"

        /**
         * Builds the arguments that extractData reads; a null number is stored as it is and shows
         * as no text.
         */
        fun newArgs(currentPhoneNumber: String?) = Bundle().apply {
            putString(EXTRA_CURRENT_PHONE, currentPhoneNumber)
        }
    }
}
