/*
 * Applies a percentage discount to a fee amount; other units leave the amount unchanged, and any
 * null argument yields null.
 */
package com.galvoro.evrovik.business.bank

import com.galvoro.chatv2.util.bank.DiscountUnit
import java.math.BigDecimal
import java.math.RoundingMode

object DiscountUtils {
    @JvmStatic
    fun getFeeAfterDiscount(discountUnit: DiscountUnit?, value: Float?, number: BigDecimal?): BigDecimal? {
        if (discountUnit != null && value != null && number != null) {
            if (discountUnit == DiscountUnit.PERCENT) {
                // The float goes through toString so its printed digits are kept; e.g. 10 at 10.0
                // percent gives 100.0, divided by 100 is 1.0, result 9.0.
                val maxFeeMulDiscountRate = number.multiply(BigDecimal(value.toString()))
                return number.subtract(maxFeeMulDiscountRate.divide(BigDecimal(100), RoundingMode.HALF_EVEN))
            }
            return number
        }
        return null
    }
}
