/*
 * Builds the detail panel for an outgoing payment: show inflates the payment layout into
 * parentView through createView, then fills it from info, prefixing the amount with a minus sign
 * and wiring the PDF label to onClickPdf.
 */
package com.galvoro.evrovik.ui.manapay.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import co.velvezo.extensions.visibleOrInvisible
import com.galvoro.evrovik.databinding.LayoutManapayDetailPaymentBinding
import com.galvoro.evrovik.ui.manapay.model.UIPaymentInfo

@StabilityInferred(parameters = 0)
class PaymentInfoView(
    val parentView: ViewGroup,
    val info: UIPaymentInfo?,
    val onClickPdf: () -> Unit,
) : TransactionView {
    /**
     * Inflates without attaching, then adds the root to parentView itself, so every call appends
     * one more panel.
     */
    fun createView(): LayoutManapayDetailPaymentBinding {
        val inflater = LayoutInflater.from(parentView.context)
        val binding = LayoutManapayDetailPaymentBinding.inflate(inflater, parentView, false)
        parentView.addView(binding.root)
        return binding
    }

    override fun show() {
        val binding = createView()
        binding.tvAmountTotal.text = String.format("- %s", info?.amountText)
        // Falls back to "--" when info or its receipt number is null.
        binding.tvReceiptNo.text = info?.receiptNo ?: "--"
        binding.tvDate.text = info?.dateText
        binding.tvDescription.text = info?.description
        binding.groupFiles.visibleOrInvisible(info?.isShowFile == true)
        binding.tvPdf.setOnClickListener { onClickPdf() }
    }
}
