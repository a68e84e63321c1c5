/*
 * Shown after a phone number change succeeds. Continue starts RegistrationActivity and finishes
 * the hosting activity. onBackHandled returns true without navigating, so back is reported as
 * handled.
 */
package com.galvoro.evrovik.ui.profile

import androidx.lifecycle.ViewModelProvider
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.SuccessChangePhoneNumberBinding
import com.galvoro.evrovik.ui.registration.RegistrationActivity

class FragmentSuccessChangePhoneNumber : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, SuccessChangePhoneNumberBinding>() {
    override val setupViews: (SuccessChangePhoneNumberBinding) -> Unit = {
        it.rootView.safeAreaPadding()
        it.btnContinue.onClickWithDelay {
            startActivity(RegistrationActivity.getIntent(requireContext()))
            activity?.finish()
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ProfileEditPhoneSuccess")
    }

    override fun onBackHandled(): Boolean {
        return true
    }
}
