/*
 * Fills the shared delivery row layout for self-pickup orders, with a fixed self-pickup label and
 * ShipInfo.textInfo shown in the address slot.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.model.products.ShipInfo
import com.galvoro.evrovik.databinding.ItemOrderDeliveryBinding

class OrderShippingVH(
    view: ItemOrderDeliveryBinding
    ) : BaseViewHolder<ShipInfo, ItemOrderDeliveryBinding>(view) {

    override val bindView: (ItemOrderDeliveryBinding, ShipInfo) -> Unit = { binding, item ->
        binding.tvTypeDelivery.text = getString(R.string.self_pickup)
        binding.tvAddress.text = item.textInfo
    }
}
