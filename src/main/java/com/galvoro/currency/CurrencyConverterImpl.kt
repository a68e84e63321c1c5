package com.galvoro.currency

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Delegates to the per-currency formatter. Calls made before field injection throw
 * UninitializedPropertyAccessException.
 */
class CurrencyConverterImpl @Inject constructor() : CurrencyConverter {
    @Inject
    lateinit var formatterFactory: FormatterFactory

    override fun convertToAtomic(displayValue: BigDecimal, currency: String): BigDecimal {
        return formatterFactory.get(currency).toAtomic(displayValue)
    }

    override fun getDisplayValue(atomicValue: BigDecimal, currency: String, decimalDigits: Int): BigDecimal {
        return formatterFactory.get(currency).format(atomicValue, decimalDigits)
    }
}
