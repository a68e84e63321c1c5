/*
 * Composable wrappers formatting an amount with the current context's money helpers, by currency
 * code or by display symbol.
 */
package com.galvoro.evrovik.utils.extension

import androidx.compose.runtime.Composable
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.getCurrentContext
import com.galvoro.evrovik.utils.getMoneyText
import com.galvoro.evrovik.utils.getMoneyText2
import java.math.BigDecimal

/**
 * These read getCurrentContext(), so they can only be called from composable code.
 */
@Composable
fun getMoneyText2(currency: String?, money: BigDecimal?): String{
    return getCurrentContext().getMoneyText2(currency, money)
}

@Composable
fun getMoneyTextSymbol(currency: String?, money: BigDecimal?) =
    getCurrentContext().getMoneyText(CurrencyEnum.fromCode(currency?: "")?.displaySymbol ?: "", money)

@Composable
fun getMoneyText(currency: String?, money: BigDecimal?) =
    getCurrentContext().getMoneyText(currency, money)

@Composable
@JvmName("getMoneyTextSymbolOf")
fun String?.getMoneyTextSymbol(money: BigDecimal?) = getMoneyTextSymbol(this, money)
