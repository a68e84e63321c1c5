/*
 * Null-safe readers for a MaNaPayInfo that may itself be null. They turn the balance and currency
 * into non-null values for display conversion.
 */
package com.galvoro.evrovik.data.model.manapay

import co.velvezo.extensions.avoidNull
import com.galvoro.currency.CurrencyConverter
import com.galvoro.evrovik.business.currency.extensions.codeAvoidNull
import java.math.BigDecimal

fun MaNaPayInfo?.getBalanceAtomic(): BigDecimal {
    return this?.balanceAtomic.avoidNull()
}

/**
 * A null receiver works too. Both helpers return non-null types, so the converter always gets
 * arguments.
 */
fun MaNaPayInfo?.getBalanceForDisplay(currencyConverter: CurrencyConverter): BigDecimal {
    return currencyConverter.getDisplayValue(getBalanceAtomic(),getCurrency())
}

fun MaNaPayInfo?.getCurrency(): String {
    return this?.currency.codeAvoidNull()
}
