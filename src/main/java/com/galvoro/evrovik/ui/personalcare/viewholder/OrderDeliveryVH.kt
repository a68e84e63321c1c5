/*
 * Fills a delivery row with a fixed delivery label from resources and the address text taken from
 * DeliveryInfo.content.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.databinding.ItemOrderDeliveryBinding

/**
 * OrderShippingVH uses the same ItemOrderDeliveryBinding; the two differ only in the label string
 * and the item field they read.
 */
class OrderDeliveryVH(
    binding: ItemOrderDeliveryBinding,
) : BaseViewHolder<DeliveryInfo, ItemOrderDeliveryBinding>(binding) {

    override val bindView: (ItemOrderDeliveryBinding, DeliveryInfo)
    -> Unit = { binding, item ->
        binding.tvTypeDelivery.text = getString(R.string.delivery)
        binding.tvAddress.text = item.content
    }
}
