/*
 * Tests the converter with one configured currency, SGD, at 100 atomic units per display unit:
 * 1299 atomic units become 12.99 and back, keeping two decimals.
 */
package com.galvoro.currency

import android.content.ContextWrapper
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyConverterTest {
    private val converter = CurrencyConverterImpl().apply {
        formatterFactory = FormatterFactoryImpl().apply {
            currencyConfigTool = CurrencyConfigTool(ContextWrapper(null)).apply {
                // Only this one currency is registered; the context passed to the tool is a
                // ContextWrapper with no base.
                initConfig(listOf(CurrencyConfig("SGD", "Singapore Dollar", "S$", BigDecimal(100))))
            }
        }
    }

    @Test
    fun atomicCentsBecomeDisplayDollars() {
        assertEquals(BigDecimal("12.99"), converter.getDisplayValue(BigDecimal(1299), "SGD"))
        assertEquals(BigDecimal("1299.00"), converter.convertToAtomic(BigDecimal("12.99"), "SGD"))
    }

    @Test
    fun unknownCurrencyFallsBackToSgd() {
        // XYZ is not configured, so SGD's factor is used and 50 becomes 0.50.
        assertEquals(BigDecimal("0.50"), converter.getDisplayValue(BigDecimal(50), "XYZ"))
    }
}
