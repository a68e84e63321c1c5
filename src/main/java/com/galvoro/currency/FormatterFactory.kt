package com.galvoro.currency

import com.galvoro.currency.formatter.CurrencyFormatter

interface FormatterFactory {
    /**
     * Returns the formatter for a currency code, so callers can write factory[currency].
     */
    operator fun get(currency: String): CurrencyFormatter
}
