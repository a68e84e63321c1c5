/*
 * Shows a doctor's advice on a lab result, or a prompt to pay for it. The result arrives as JSON
 * in the arguments and is parsed in extractData into the view model's labResultLD, which the
 * observer set in doObserver renders through onLabResultUpdate. Tapping the pay button or the
 * cover opens a quick-payment dialog, and its answer comes back under RK_QUICK_PAY. onQuickPay
 * then asks the view model to pay, and the result the view model posts re-renders the screen. On
 * save, the current result is written back as JSON under the same key.
 */
package com.galvoro.evrovik.ui.labresults

import android.app.Activity
import android.graphics.Color
import android.os.Bundle

import androidx.core.view.isVisible

import co.velvezo.safeAreaPadding
import co.velvezo.extensions.avoidNull

import com.google.gson.Gson
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.mvvm.v2.getActionCode
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.appFormatToString
import com.galvoro.json.toJsonString
import com.galvoro.json.toObject
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.labresult.LabResult
import com.galvoro.evrovik.databinding.FragmentOpinionPopupBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.payment.model.PayAmount
import com.galvoro.evrovik.ui.quickpayment.DialogQuickPayment

import java.math.BigDecimal

class OpinionPopupFragment : BaseMVVMFragment<OpinionPopupVM, AppVMPFP2, FragmentOpinionPopupBinding>() {

    companion object {
        const val KEY_LAB_RESULT = "lab_result"

        /**
         * Serializes the result with Gson under KEY_LAB_RESULT; extractData reads that same key
         * with toObject, so both sides must use the same key.
         */
        fun newArgs(labResult: LabResult): Bundle {
            return Bundle().apply {
                putString(KEY_LAB_RESULT, Gson().toJson(labResult))
            }
        }

        const val RK_QUICK_PAY = "rk_quick_pay"
    }

    /**
     * The dialog result listener is registered here so the quick-payment answer stored under
     * RK_QUICK_PAY reaches onQuickPay.
     */
    override val setupViews: FragmentOpinionPopupBinding.() -> Unit = {
        root.safeAreaPadding()
        setupTriggerBack(toolBar)
        btnPayToView.setOnClickListener { payToView() }
        layoutOpinionCover.setOnClickListener { payToView() }
        btnConfirmRead.setOnClickListener { onClickConfirmRead() }
        registerDialogResultListener(RK_QUICK_PAY) { _, bundle ->
            onQuickPay(bundle)
        }
    }

    private fun onQuickPay(data: Bundle) {
        // The dialog is dismissed before the action code is checked, so it closes even when the
        // payment was not completed; any code other than RESULT_OK stops here without paying.
        currentDialog.dismiss()
        if (data.getActionCode() != Activity.RESULT_OK) {
            return
        }
        val paymentSource = DialogQuickPayment.getPaymentSource(data)
        // When no payment source is returned, a null id is passed on to payLabResult.
        viewModel.payLabResult(paymentSource?.id)
    }

    override fun doObserver(): OpinionPopupVM.() -> Unit = {
        observeLV(labResultLD, ::onLabResultUpdate)
    }

    override fun extractData(bundle: Bundle) {
        val labResult = bundle.getString(KEY_LAB_RESULT).toObject(LabResult::class)
        // Setting the LiveData value is what triggers the first render through the observer
        // registered in doObserver.
        viewModel.labResultLD.value = labResult
    }

    fun onClickConfirmRead() {
        val labResult = viewModel.labResultLD.value
        val args = Bundle().apply {
            // When no result is loaded, the details screen receives a null id.
            putString("lab_result_id", labResult?.labReportId)
        }
        // open labResult details
        startActivity(OpenActivity2.getIntent(activity, LabResultDetailsFragment::class.java, args))
        // close this page
        requireActivity().finish()
    }

    fun onClickOpinionCover() {
        payToView()
    }

    fun onClickPayToView() {
        payToView()
    }

    fun onLabResultUpdate(labResult: LabResult?) {
        with(binding!!) {
            val professionalAdvice = labResult?.professionalAdvice
            // The fee and its text are built before the paid check because the unpaid branch uses
            // both; when there is no advice, the fee and currency passed to the format string are
            // null.
            val opinionFee = professionalAdvice?.let { it.fee.appFormatToString() }
            val feeText = getString(R.string.format_money_currency, professionalAdvice?.currency, opinionFee)
            // Only advice with paid exactly true counts as paid; null advice or a null flag falls
            // through to the payment layout.
            val labResultVis = labResult?.takeIf { it.professionalAdvice?.paid == true }
            if (labResultVis != null) {
                layoutOpinion.isVisible = true
                layoutOpinionPayment.isVisible = false
                btnPayToView.isVisible = false
                layoutConfirmRead.isVisible = true

                tvOpinionTitle.text = getString(R.string.view_opinion_title).format(labResultVis.doctor.name)
                // A null advice or a null isAbnormal flag shows the normal status.
                if (professionalAdvice?.isAbnormal == true) {
                    tvStatus.setText(R.string.abnormal)
                    tvStatus.setTextColor(Color.parseColor("#ffa122"))
                } else {
                    tvStatus.setText(R.string.normal)
                    tvStatus.setTextColor(resources.getColor(R.color.normalColor))
                }
                tvOpinion.text = professionalAdvice?.advice
            } else {
                // Unpaid or missing result: the advice layouts are hidden, and the fee title and
                // pay button are shown.
                layoutOpinion.isVisible = false
                layoutOpinionPayment.isVisible = true
                btnPayToView.isVisible = true
                layoutConfirmRead.isVisible = false

                tvOpinionTitleWithPayment.text = getString(R.string.view_opinion_title_with_payment,
                    labResult?.doctor?.name,
                    opinionFee,
                )
                tvOpinionFee.text = feeText

                btnPayToView.text = getString(R.string.pay_to_view, feeText)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current result is stored under the same key used for the arguments.
        outState.putString(KEY_LAB_RESULT, viewModel.labResultLD.value.toJsonString())
    }

    fun payToView() {
        val labResult = viewModel.labResultLD.value
        val taxProfile = labResult?.professionalAdvice?.taxProfile
        // When the tax profile has no currency, the Singapore dollar code is used.
        val currency = taxProfile?.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.code
        // The total is converted to BigDecimal through its string form, and a missing total goes
        // through avoidNull.
        val total = taxProfile?.total?.toString()?.let { BigDecimal(it) }.avoidNull()
        val atomic = viewModel.currencyConverter.convertToAtomic(total, currency)
        // The converter derives the atomic amount from the total and currency, and PayAmount
        // carries both amounts together with the currency code.
        val payAmount = PayAmount(atomic, total, currency)
        val args = DialogQuickPayment.newArgs(payAmount, null, null)
        showDialogForResult(RK_QUICK_PAY, DialogQuickPayment::class, args)
    }


}
