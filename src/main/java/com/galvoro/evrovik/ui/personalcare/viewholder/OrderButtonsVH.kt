/*
 * A row with reorder and contact-us buttons whose clicks go straight to the two constructor
 * callbacks; bindView never reads the bound OrderButtons item.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.ItemOrderButtonsBinding
import com.galvoro.evrovik.ui.personalcare.model.OrderButtons

class OrderButtonsVH(
    binding: ItemOrderButtonsBinding,
    val onClickReOrder: () -> Unit,
    val onClickReContactUs: () -> Unit
) : BaseViewHolder<OrderButtons, ItemOrderButtonsBinding>(binding) {

    /**
     * Listeners are registered once, at construction, because the callbacks take no item and so
     * need no rebinding.
     */
    init {
        binding.tvReorder.onClickWithDelay {
            onClickReOrder()
        }
        binding.tvContactUs.onClickWithDelay {
            onClickReContactUs()
        }
    }

    override val bindView: (ItemOrderButtonsBinding, OrderButtons)
    -> Unit = { binding, item ->
    }
}
