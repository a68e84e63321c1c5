/*
 * Checks how a PromotionCoupon with a single rule chooses its discount type and applies it to a
 * price.
 */
package com.galvoro.ext

import com.evrovik.entities.marketplace.CouponAction
import com.evrovik.entities.marketplace.CouponDiscountType
import com.evrovik.entities.marketplace.PromotionCoupon
import com.evrovik.entities.marketplace.RuleCoupon
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductCouponExtTest {
    private fun coupon(percent: String?, amount: String?) = PromotionCoupon(
        rules = listOf(RuleCoupon(action = CouponAction(null, percent?.let(::BigDecimal), amount?.let(::BigDecimal), null)))
    )

    @Test
    fun amountOffWinsOverPercentOffAndPercentRoundsToTheProductScale() {
        assertEquals(CouponDiscountType.AMOUNT_OFF, coupon("15", "5").getDiscountType())
        // With both a percent and an amount set, the 5 off applies: 50 - 5 = 45, kept with two
        // decimals.
        assertEquals(BigDecimal("45.00"), coupon("15", "5").applyWithPrice(BigDecimal("50")))
        // 15% of 50 is 7.50, and the expected 42.00 rather than 42.50 shows that the percent
        // result is rounded.
        assertEquals(BigDecimal("42.00"), coupon("15", null).applyWithPrice(BigDecimal("50")))
    }
}
