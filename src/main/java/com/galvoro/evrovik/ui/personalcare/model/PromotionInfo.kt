/*
 * Holds an optional coupon, its selection flag and a list position.
 */
package com.galvoro.evrovik.ui.personalcare.model

import com.evrovik.entities.marketplace.PromotionCoupon

data class PromotionInfo(
	val data: PromotionCoupon?,
	val selected: Boolean?,
	val pos: Int?
)
