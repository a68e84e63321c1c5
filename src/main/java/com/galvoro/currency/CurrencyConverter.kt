package com.galvoro.currency

import java.math.BigDecimal

/**
 * Handling conversion between display value and atomic value
 *
 */
interface CurrencyConverter {

    fun convertToAtomic(displayValue: BigDecimal, currency: String): BigDecimal

    /**
     * decimalDigits is passed to the formatter and defaults to two.
     */
    fun getDisplayValue(atomicValue: BigDecimal, currency: String, decimalDigits: Int = 2): BigDecimal

}
