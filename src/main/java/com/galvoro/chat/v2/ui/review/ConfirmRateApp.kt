/*
 * Shows a thank-you screen that offers to open this app's store page or to skip it. Both buttons
 * end by removing the parent fragment.
 */
package com.galvoro.chat.v2.ui.review

import android.annotation.SuppressLint
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ConfirmRateAppFragmentBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.utils.IntentUtil

class ConfirmRateApp : BaseMVVMFragment<BaseViewModel, AppVMPFactory, ConfirmRateAppFragmentBinding>() {

    @SuppressLint("SetTextI18n")
    override val setupViews: (ConfirmRateAppFragmentBinding) -> Unit = {
        it.tvTitle.text = getString(R.string.text_thank_you) + " !"
        it.btnGotoStore.onClickWithDelay {
            // openAppStore is tried first, and openAppStoreLink runs only if it throws. A second
            // failure is only printed, so the click never crashes.
            try {
                IntentUtil.openAppStore(this.requireContext(), "com.galvoro.evrovik")
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    IntentUtil.openAppStoreLink(this.requireContext(), "com.galvoro.evrovik")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs whether or not either open call succeeded, so the screen always closes after
            // the store button is pressed.
            removeParentFragment()
        }
        it.btnLater.onClickWithDelay {
            removeParentFragment()
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCThankForReview")
    }

}
