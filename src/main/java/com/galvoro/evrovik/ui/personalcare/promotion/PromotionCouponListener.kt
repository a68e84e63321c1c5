/*
 * Callbacks for a host to handle coupon taps, the fetched coupon list, opening one coupon's detail
 * with its selection and position, and showing all coupons.
 */
package com.galvoro.evrovik.ui.personalcare.promotion

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow

interface PromotionCouponListener {
    fun onActionClickCoupon(couponAction: ItemCouponDataShow, pos: Int)
    fun onGetListPromotionCoupon(data: List<PromotionCoupon>?)
    fun showDetailPromotion(id: String?, selected: Boolean?, pos: Int)
    fun showDialogViewAllCoupon(listCoupon: List<ItemCouponDataShow>?)
}
