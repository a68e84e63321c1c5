/*
 * Binds a plain String to the text view of an ItemAvailableOrderTill row, with no formatting and
 * no click handling.
 */
package com.galvoro.evrovik.ui.personalcare.prescription.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemAvailableOrderTillBinding

class ItemAvailableOrderTillVH(
    binding: ItemAvailableOrderTillBinding
) : BaseViewHolder<String, ItemAvailableOrderTillBinding>(binding) {

    override val bindView: (ItemAvailableOrderTillBinding, String) -> Unit =
        { binding, data ->
            binding.tvText.text = data
        }
}
