/*
 * Holds one order-summary row: product image, name, quantity, price text, prescription flag and
 * applied coupons.
 */
package com.galvoro.evrovik.ui.personalcare.viewlist

import com.evrovik.entities.marketplace.PromotionCoupon

/**
 * listCouponAdded is mutable, so changing it also changes this item's equals and hashCode results.
 */
data class OrderSummaryItem(val imgUrl: String?, val productName: String?, val quantity: Int, val priceText: CharSequence?, val havePrescription: Boolean ,val listCouponAdded : MutableList<PromotionCoupon>)
