/*
 * Shows a section title by writing the bound string into the layout's root text view.
 */
package com.galvoro.evrovik.ui.quickpayment

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemPaymentSourceTitleBinding

class PaymentTitleVH(binding: ItemPaymentSourceTitleBinding) :
    BaseViewHolder<String/*title*/, ItemPaymentSourceTitleBinding>(binding) {
    override val bindView: (ItemPaymentSourceTitleBinding, String) -> Unit =
        {
            binding, text ->
            with(binding) {
                rootView.text = text
            }
        }

}
