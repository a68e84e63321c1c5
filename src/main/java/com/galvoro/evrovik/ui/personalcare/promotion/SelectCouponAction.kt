/*
 * Handles a coupon action click by notifying the listener first, then toggling the view model's
 * selected id: an unselected coupon (selected false or null) stores its id, and a selected one
 * clears it.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import kotlin.Unit

class SelectCouponAction(
    private val listener: PromotionCouponListener,
    private val item: ItemCouponDataShow,
    private val index: Int,
    private val viewModel: PromotionCouponComp
) : () -> Unit {
    override fun invoke() {
        listener.onActionClickCoupon(item, index)
        viewModel.couponIdSelected = if (item.selected != true) item.id else null
    }
}
