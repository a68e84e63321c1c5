package com.galvoro.currency

/**
 * Supplies the shared currency config tool and the converter to callers.
 */
interface CurrencyConfigProvider {

    fun provideCurrencyConfig(): CurrencyConfigTool
    fun provideCurrencyConverter(): CurrencyConverter
}
