package com.evrovik.entities.marketplace

/**
 * How a coupon's first rule takes its discount: an amount, a percent, or a fixed price.
 */
enum class CouponDiscountType {
    AMOUNT_OFF,
    PERCENT_OFF,
    FIXED
}
