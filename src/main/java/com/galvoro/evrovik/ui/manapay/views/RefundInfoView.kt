/*
 * Renders a refund panel: show appends the refund binding to parentView through createView, then
 * writes the credit note number, the referenced receipt number, date, description and a
 * plus-signed amount from info. The PDF label calls onClickPdf when tapped.
 */
package com.galvoro.evrovik.ui.manapay.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import co.velvezo.extensions.visibleOrGone
import com.galvoro.evrovik.databinding.LayoutManapayDetailRefundBinding
import com.galvoro.evrovik.ui.manapay.model.UIRefundInfo

@StabilityInferred(parameters = 0)
class RefundInfoView(
    val parentView: ViewGroup,
    val info: UIRefundInfo?,
    val onClickPdf: () -> Unit,
) : TransactionView {
    /**
     * Each call adds a new child to parentView, so calling show twice yields two panels.
     */
    fun createView(): LayoutManapayDetailRefundBinding {
        val inflater = LayoutInflater.from(parentView.context)
        val binding = LayoutManapayDetailRefundBinding.inflate(inflater, parentView, false)
        parentView.addView(binding.root)
        return binding
    }

    override fun show() {
        val binding = createView()
        binding.tvAmountTotal.text = String.format("+ %s", info?.amountText)
        binding.tvReceiptNo.text = info?.creditNoteNo
        binding.tvRefReceiptNo.text = info?.refReceiptNo
        binding.tvDate.text = info?.dateText
        binding.tvDescription.text = info?.description
        // Receives true only when info is non-null and isShowFile is true.
        binding.groupFiles.visibleOrGone(info?.isShowFile == true)
        binding.tvPdf.setOnClickListener { onClickPdf() }
    }
}
