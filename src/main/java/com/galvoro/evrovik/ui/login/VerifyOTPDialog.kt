/*
 * Asks whether the OTP should arrive by SMS or by voice call. Each button first dismisses the
 * dialog and then reports its choice through notifyAction with one of the companion codes. onStart
 * makes the window background transparent and adjusts its layout every time the dialog starts.
 */
package com.galvoro.evrovik.ui.login

import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMDialog
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.DialogVerifyOtpBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory

class VerifyOTPDialog : BaseMVVMDialog<BaseViewModel, AppVMPFactory, DialogVerifyOtpBinding>() {
    override val setupViews: (DialogVerifyOtpBinding) -> Unit = {
        isCancelable = true

        it.btnSms.onClickWithDelay {
            dismiss()
            notifyAction(ACTION_SMS)
        }
        it.btnVoiceCall.onClickWithDelay {
            dismiss()
            notifyAction(ACTION_VOICE)
        }
    }

    override fun onStart() {
        super.onStart()
        setBackgroundTransparent()
        setNiceLayoutParams()
    }

    companion object {
        /**
         * Receivers of notifyAction compare against these codes, so the two values must stay
         * different.
         */
        const val ACTION_SMS = 10
        const val ACTION_VOICE = 11
    }
}
