/*
 * Null-tolerant helpers that read a source's wallet currency, wallet balance, card digits and
 * default flag, each with a fallback value. getBalanceText turns the wallet balance into display
 * text, using the converter and currency config that the application object supplies.
 */
package com.galvoro.evrovik.data.model.manapay

import android.content.Context

import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.currency.CurrencyConfigProvider
import com.galvoro.evrovik.utils.getMoneyText

import java.math.BigDecimal

fun PaymentSource?.getCurrency(): String {
    // With no wallet or no wallet currency, the Singapore dollar code is used, so the balance and
    // its symbol are always formatted in some currency.
    return this?.manapay?.currency ?: CurrencyEnum.SINGAPORE_DOLLAR.code
}

fun PaymentSource?.getBalanceAtomic(): BigDecimal {
    return this?.manapay?.balanceAtomic ?: BigDecimal.ZERO
}

fun PaymentSource?.getLastCardNumber(): String {
    return this?.card?.last4 ?: ""
}

fun PaymentSource?.isCardDefault(): Boolean {
    return this?.card?.isCardDefault == true
}

fun PaymentSource.getBalanceText(context: Context): String {
    val applicationContext = context.applicationContext

    // If the application object does not implement CurrencyConfigProvider, the function returns an
    // empty string rather than throwing.
    val currencyConverter = if (applicationContext is CurrencyConfigProvider) {
        applicationContext.provideCurrencyConverter()
    } else {
        return ""
    }

    val currencyConfigTool = if (applicationContext is CurrencyConfigProvider) {
        applicationContext.provideCurrencyConfig()
    } else {
        return ""
    }

    // Both the converted value and the symbol use the same currency from getCurrency, so the
    // number and its symbol always agree.
    val value = currencyConverter.getDisplayValue(
        atomicValue = this.getBalanceAtomic(),
        currency = this.getCurrency()
    )

    return applicationContext.getMoneyText(
        currency = currencyConfigTool.getCurrencyConfig(
            currency = this.getCurrency()
        ).symbol,
        value = value
    )
}
