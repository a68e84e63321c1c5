/*
 * Shows a confirmation screen for an e-wallet transfer: the transaction is read from the bundle
 * into the view model, its target is drawn, and tapping confirm asks the view model for an OTP.
 * Live data from the view model opens the OTP dialog, resets its input on error and reports the
 * outcome. The dialog's result returns through a result listener and, on the confirm action,
 * starts the transfer. On success the dialog is dismissed and the success page opens after a short
 * delay.
 */
package com.galvoro.evrovik.ui.ewallet.transfer

import com.galvoro.core.ui.dialog.BaseDialogFragment.Companion.createInstance
import android.os.Build
import android.os.Bundle
import co.velvezo.ThreadUtils
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.evrovik.databinding.FragmentTransferConfirmBinding
import com.galvoro.evrovik.injection.module.manapay.MaNaPayVMPFactory
import com.galvoro.evrovik.ui.ewallet.DialogEnterOtp
import com.galvoro.evrovik.ui.ewallet.TransactionSuccessFragment
import com.galvoro.evrovik.ui.ewallet.model.TransactionData
import com.galvoro.evrovik.ui.ewallet.model.getInfoText

class TransferConfirmFragment : BaseMVVMFragment<TransferConfirmVM, MaNaPayVMPFactory, FragmentTransferConfirmBinding>() {

    companion object {
        /**
         * Request key shared by showDialogForResult and registerDialogResultListener, so the OTP
         * dialog's result reaches onInputOTP.
         */
        const val RK_DIALOG_OTP = "rk_dialog_otp"
        const val EXTRA_TRANSACTION = "extra_transaction"

        fun newInstance(data: TransactionData): TransferConfirmFragment {
            return createInstance(TransferConfirmFragment::class.java) { putParcelable(EXTRA_TRANSACTION, data) }
        }
    }

    override val setupViews: FragmentTransferConfirmBinding.() -> Unit = {
        rootView.safeAreaPadding()
        setupTriggerBack(toolBar)

        btnConfirm.setOnClickListener {
            // The transfer itself starts only later, in onInputOTP, once the OTP dialog returns a
            // code.
            viewModel.requestOtp()
        }
        tvAmount.text = viewModel.amountText

        registerDialogResultListener(RK_DIALOG_OTP) { _, bundle -> onInputOTP(bundle) }

        fillTarget()
    }

    override fun doObserver(): TransferConfirmVM.() -> Unit = {
        observeLV(transferSuccessLV, ::onTransferSuccess)
        observeLV(transferFailedLV) { _: Boolean -> onTransferFailed() }
        observeLV(otpErrorMsgLV) { _: Boolean -> onShowOtpError() }
        observeLV(requireOtpLV) { _: Boolean -> onShowEnterOtpDialog() }
    }

    override fun extractData(bundle: Bundle) {
        // API 33 and up use the typed getParcelable overload and older versions the untyped one;
        // either can return null, which leaves transactionData null.
        viewModel.transactionData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_TRANSACTION, TransactionData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(EXTRA_TRANSACTION)
        }
    }

    fun fillTarget() {
        binding!!.run {
            // When transactionData or its target is null, the avatar, name and info views keep
            // their layout defaults.
            viewModel.transactionData?.target?.let {
                ivAvatar.setImageURI(it.avatarUrl)
                tvName.text = it.fullName
                tvInfo.text = it.getInfoText(requireContext())
            }
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("ManapayTransferConfirm")
    }

    fun onInputOTP(bundle: Bundle) {
        val actionCode = bundle.getActionCode()
        // An action code of -1 takes the confirm path and passes the entered OTP to makeTransfer;
        // any other code only closes the dialog.
        if (actionCode == -1) {
            DialogEnterOtp.getDataExtra(bundle).let { otp ->
                viewModel.makeTransfer(otp)
            }
        } else {
            currentDialog.dismiss()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the same key that extractData reads.
        outState.putParcelable(EXTRA_TRANSACTION, viewModel.transactionData)
    }

    fun onShowEnterOtpDialog() {
        showDialogForResult(RK_DIALOG_OTP, DialogEnterOtp::class)
        logOnlyScreenName("ManapayTransferConfirmOTP")
    }

    /**
     * Casts currentDialog, so the OTP dialog must still be the current dialog when an OTP error
     * arrives.
     */
    fun onShowOtpError() {
        (currentDialog as DialogEnterOtp).clearInput(isSelected = true)
    }

    fun onTransferFailed() {
        currentDialog.dismiss()
    }

    fun onTransferSuccess(result: TransactionData) {
        currentDialog.dismiss()

        // The success page is shown 200 ms after the dialog is dismissed.
        ThreadUtils.delayOnMain({
            sendToNav { it.showPage(TransactionSuccessFragment.newInstance(result)) }
        }, 200L)

    }
}
