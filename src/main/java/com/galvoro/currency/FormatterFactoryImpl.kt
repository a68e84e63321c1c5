package com.galvoro.currency

import com.galvoro.currency.formatter.CommonFormatter
import com.galvoro.currency.formatter.CurrencyFormatter

import javax.inject.Inject

class FormatterFactoryImpl @Inject constructor() : FormatterFactory {

    @Inject
    lateinit var currencyConfigTool: CurrencyConfigTool

    val mFormatterMap: MutableMap<String, CurrencyFormatter> = mutableMapOf()

    /**
     * The cache is keyed by the raw code, so "SGD" and "sgd" get separate entries. An unknown code
     * caches an SGD-config formatter under its own key.
     */
    override operator fun get(currency: String): CurrencyFormatter {
        mFormatterMap[currency]?.let {
            return it
        }
        val formatter = CommonFormatter(currencyConfigTool.getCurrencyConfig(currency))
        mFormatterMap[currency] = formatter
        return formatter
    }
}
