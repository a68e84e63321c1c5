/*
 * Converts stored amounts to display values and back, two decimal digits by default.
 */
package com.galvoro.currency.formatter

import java.math.BigDecimal

interface CurrencyFormatter {
    fun format(
        originValue: BigDecimal,
        decimalDigits: Int = 2,
    ): BigDecimal

    fun toAtomic(displayValue: BigDecimal): BigDecimal
}
