/*
 * Converts between stored amounts and display amounts by dividing or multiplying by the config's
 * numberToBasic factor, rounding both results toward negative infinity.
 */
package com.galvoro.currency.formatter

import com.galvoro.currency.CurrencyConfig
import java.math.BigDecimal
import java.math.RoundingMode

class CommonFormatter(
    @JvmField val currencyConfig: CurrencyConfig,
) : CurrencyFormatter {

    override fun format(originValue: BigDecimal, decimalDigits: Int): BigDecimal {
        // Division without a MathContext throws ArithmeticException on a non-terminating quotient,
        // e.g. dividing by 3; 12345 over 100 at two digits gives 123.45.
        return originValue
            .divide(currencyConfig.numberToBasic)
            .setScale(decimalDigits, RoundingMode.FLOOR)
    }

    override fun toAtomic(displayValue: BigDecimal): BigDecimal {
        // Always two decimal places: 1.239 times 100 gives 123.90.
        return displayValue
            .multiply(currencyConfig.numberToBasic)
            .setScale(2, RoundingMode.FLOOR)
    }
}
