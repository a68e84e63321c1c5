/*
 * View holder for the empty coupon-list layout. Its bind step does nothing, so the Int item never
 * changes the layout.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import com.galvoro.core.ui.adapter.v4.BaseViewHolder
import com.galvoro.evrovik.databinding.EmptyPromotionCodeBinding

class EmptyListCouponVH(binding: EmptyPromotionCodeBinding) : BaseViewHolder<Int, EmptyPromotionCodeBinding>(binding) {
    override val bindView: EmptyPromotionCodeBinding.(Int) -> Unit = {}
}
