/*
 * Forwards a detail click to the listener with the coupon's id, selection flag and list position,
 * all captured at construction.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import kotlin.Unit

class ShowDetailAction(
    private val listener: PromotionCouponListener,
    private val item: ItemCouponDataShow,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        listener.showDetailPromotion(item.id, item.selected, index)
    }
}
