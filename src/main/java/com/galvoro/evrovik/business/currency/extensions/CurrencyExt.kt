/*
 * Null-safe fallbacks that substitute the Singapore dollar's code or display symbol for a missing
 * currency string.
 */
package com.galvoro.evrovik.business.currency.extensions

import com.galvoro.chatv2.util.CurrencyEnum

fun String?.codeAvoidNull() = this ?: CurrencyEnum.SINGAPORE_DOLLAR.code

fun String?.symbolAvoidNull() = this ?: CurrencyEnum.SINGAPORE_DOLLAR.displaySymbol
