/*
 * Shows a thank-you screen whose title is the thank-you string with " !" appended, and whose
 * dismiss button removes the parent fragment.
 */
package com.galvoro.chat.v2.ui.review

import android.annotation.SuppressLint
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ThankAfterWriteReviewBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory

class ConfirmAfterReviewFragment : BaseMVVMFragment<BaseViewModel, AppVMPFactory,
        ThankAfterWriteReviewBinding>() {

    /**
     * The title is built by concatenating strings rather than from a formatted resource, which is
     * why the SetTextI18n lint check is suppressed.
     */
    @SuppressLint("SetTextI18n")
    override val setupViews: (ThankAfterWriteReviewBinding) -> Unit = {
        it.rootView.safeAreaPadding()
        it.tvTitle.text = getString(R.string.text_thank_you) + " !"
        it.btnDismiss.onClickWithDelay {
            removeParentFragment()
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCThankForFeedback")
    }
}
