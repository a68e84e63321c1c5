/*
 * Shows an outgoing transfer panel: show appends the transfer binding to parentView through
 * createView and fills the minus-signed amount, date, recipient and message from info. It has no
 * PDF action.
 */
package com.galvoro.evrovik.ui.manapay.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.galvoro.evrovik.databinding.LayoutManapayDetailTransferBinding
import com.galvoro.evrovik.ui.manapay.model.UITransferInfo

@StabilityInferred(parameters = 0)
class TransferInfoView(
    val parentView: ViewGroup,
    val info: UITransferInfo?,
) : TransactionView {
    /**
     * Inflated detached, then added explicitly; repeated calls stack extra panels in parentView.
     */
    fun createView(): LayoutManapayDetailTransferBinding {
        val inflater = LayoutInflater.from(parentView.context)
        val binding = LayoutManapayDetailTransferBinding.inflate(inflater, parentView, false)
        parentView.addView(binding.root)
        return binding
    }

    override fun show() {
        val binding = createView()
        binding.tvAmountTotal.text = String.format("- %s", info?.amountText)
        binding.tvDate.text = info?.dateText
        binding.tvRecipient.text = info?.recipient
        binding.tvMessage.text = info?.message
    }
}
