/*
 * Renders one past order from a UIOrderInfo: its image, title, quantity phrase, price and date
 * text. Three OnActionItemListener callbacks are wired once in init and fire through
 * triggerAction: one for the whole row, one for tvReorder and one for tvDeliveryStatus.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ItemOrderHistoryBinding
import com.galvoro.evrovik.ui.personalcare.model.UIOrderInfo

class OrderHistoryVH(
    binding: ItemOrderHistoryBinding,
    onClickItem: OnActionItemListener,
    onClickViewDetail: OnActionItemListener,
    onClickDeliveryStatus: OnActionItemListener
) : BaseViewHolder<UIOrderInfo, ItemOrderHistoryBinding>(binding) {

    init {
        binding.rootView.setOnClickListener {
            triggerAction(onClickItem)
        }

        // The row and tvReorder use plain setOnClickListener, while tvDeliveryStatus goes through
        // onClickWithDelay.
        binding.tvReorder.setOnClickListener {
            triggerAction(onClickViewDetail)
        }
        binding.tvDeliveryStatus.onClickWithDelay {
            triggerAction(onClickDeliveryStatus)
        }
    }

    override val bindView: (ItemOrderHistoryBinding, UIOrderInfo) -> Unit = { binding, item ->
        binding.ivImage.setImageURI(item.imageUrl)
        binding.tvName.text = item.title
        binding.tvQuantity.text = context().resources.getQuantityString(R.plurals.product_quantity, item.quantity, item.quantity)
        binding.tvPrice.text = item.priceInText
        binding.tvDate.text = item.dateInText
    }
}
