/*
 * Displays a top-up panel: show appends the top-up binding to parentView through createView and
 * fills the plus-signed amount, receipt number and date from info, leaving the PDF tap to
 * onClickPdf.
 */
package com.galvoro.evrovik.ui.manapay.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import co.velvezo.extensions.visibleOrGone
import com.galvoro.evrovik.databinding.LayoutManapayDetailTopUpBinding
import com.galvoro.evrovik.ui.manapay.model.UITopUpInfo

@StabilityInferred(parameters = 0)
class TopUpInfoView(
    val parentView: ViewGroup,
    val info: UITopUpInfo?,
    val onClickPdf: () -> Unit,
) : TransactionView {
    /**
     * Inflates detached and attaches by addView, so each call appends another copy.
     */
    fun createView(): LayoutManapayDetailTopUpBinding {
        val inflater = LayoutInflater.from(parentView.context)
        val binding = LayoutManapayDetailTopUpBinding.inflate(inflater, parentView, false)
        parentView.addView(binding.root)
        return binding
    }

    override fun show() {
        val binding = createView()
        binding.tvAmountTotal.text = String.format("+ %s", info?.amountText)
        binding.tvReceiptNo.setText(info?.receiptNo)
        binding.tvDate.text = info?.dateText
        // A null info and a false flag both pass false here.
        binding.groupFiles.visibleOrGone(info?.isShowFile == true)
        binding.tvPdf.setOnClickListener { onClickPdf() }
    }
}
