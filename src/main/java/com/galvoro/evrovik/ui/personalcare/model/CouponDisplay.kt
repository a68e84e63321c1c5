/*
 * Holds a promotion coupon for display, with flags for whether it is selected and whether its
 * action is shown.
 */
package com.galvoro.evrovik.ui.personalcare.model

import com.evrovik.entities.marketplace.PromotionCoupon
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Parceler rebuilds instances through the annotated constructor.
 */
@Parcel(Parcel.Serialization.BEAN)
data class CouponDisplay @ParcelConstructor constructor( // just simple data holder
	val selected: Boolean,
	val coupon: PromotionCoupon,
	val showAction: Boolean
)
