/*
 * Computes a percentage discount and the amount left after applying it. Both functions return null
 * when any argument is null.
 */
package com.galvoro.chatv2.util.bank

import java.math.BigDecimal
import java.math.RoundingMode

object DiscountUtils {
    @JvmStatic
    fun getDiscount(
        discountUnit: DiscountUnit?,
        discountValue: BigDecimal?,
        number: BigDecimal?
    ): BigDecimal? {
        return if (discountUnit == null || discountValue == null || number == null) {
            null
        } else {
            when (discountUnit) {
                DiscountUnit.PERCENT -> {
                    val base = number.times(discountValue)
                    // The result is floored to two decimals: 19.99 at 15 percent gives 299.85 /
                    // 100 = 2.9985, which becomes 2.99.
                    base.divide(BigDecimal(100), 2, RoundingMode.FLOOR)
                }
            }
        }
    }

    @JvmStatic
    fun getFeeAfterDiscount(
        discountUnit: DiscountUnit?,
        discountValue: BigDecimal?,
        number: BigDecimal?
    ): BigDecimal? {
        return if (discountUnit == null || discountValue == null || number == null) {
            null
        } else {
            when (discountUnit) {
                DiscountUnit.PERCENT -> {
                    val base = number.times(discountValue)
                    // Only the discount is rounded before subtracting, so 19.99 minus 2.99 gives
                    // 17.00.
                    number.minus(base.divide(BigDecimal(100), 2, RoundingMode.FLOOR))
                }
            }
        }
    }
}
