/*
 * Shows one String per row as the text of the binding's root view.
 */
package com.galvoro.evrovik.ui.personalcare.viewholder

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.ItemCouponInProductBinding

class CouponProductVH(binding: ItemCouponInProductBinding) :
    BaseViewHolder<String, ItemCouponInProductBinding>(binding) {

    override val bindView: ItemCouponInProductBinding.(String) -> Unit = {
        binding.rootView.text = it
    }
}
