/*
 * Immutable event holding an href, an optional coupon id, and a flag defaulting to false.
 */
package com.galvoro.alert.event

data class RewardEvent(
    val href: String,
    val couponId: String?,
    val isOpenFromNotiCenter: Boolean = false,
)
