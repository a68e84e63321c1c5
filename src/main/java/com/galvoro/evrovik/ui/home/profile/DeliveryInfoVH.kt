/*
 * Shows a delivery record's name, phone and address in a list row and reports taps on the row to
 * the listener given at construction.
 */
package com.galvoro.evrovik.ui.home.profile

import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.data.model.products.DeliveryInfo
import com.galvoro.evrovik.databinding.ItemDeliveryInfomationBinding

class DeliveryInfoVH(
    binding: ItemDeliveryInfomationBinding,
    onClick: OnActionItemListener
) : BaseViewHolder<DeliveryInfo, ItemDeliveryInfomationBinding>(binding) {

    init {
        // Registered once here rather than in bindView, so a recycled holder does not gain another
        // listener each time it is rebound.
        binding.root.onClickWithDelay {
            triggerAction(onClick)
        }
    }

    override val bindView: ItemDeliveryInfomationBinding.(DeliveryInfo) -> Unit = {
        tvName.text = it.name
        tvPhone.text = it.phone
        tvAddress.text = it.address
    }
}
