/*
 * Binds an UnpaidData item into the unpaid-invoices header layout and sends taps on the
 * make-payment button to the supplied listener through triggerAction.
 */
package com.galvoro.evrovik.ui.transaction

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.LayoutUnpaidBinding

class UnpaidHeaderVH(
    binding: LayoutUnpaidBinding,
    onClickPayment: OnActionItemListener
) :
    BaseViewHolder<UnpaidData, LayoutUnpaidBinding>(binding) {
    /**
     * The click listener is set once here, so binding a new item to this holder does not add more
     * listeners.
     */
    init {
        binding.btnMakePayment.setOnClickListener {
            triggerAction(onClickPayment)
        }
    }

    override val bindView: (binding: LayoutUnpaidBinding, item: UnpaidData) -> Unit =
        { binding, item ->
            binding.tvAmountTotal.text = item.displayText
            binding.tvNumOfUnpaid.text = getString((R.string.text_total_unpaid_invoices), item.itemCount)
        }
}
