package com.galvoro.evrovik.utils.extension

import androidx.compose.runtime.Composable
import com.galvoro.chatv2.util.CurrencyEnum
import com.galvoro.compose.currentContext
import com.galvoro.evrovik.utils.getMoneyText
import com.galvoro.evrovik.utils.getMoneyText2
import java.math.BigDecimal

/**
 * These read currentContext, so they can only be called from composable code.
 */
@Composable
fun getMoneyText2(currency: String?, money: BigDecimal?): String{
    return getMoneyText2(currentContext, currency, money)
}

@Composable
fun getMoneyTextSymbol(currency: String?, money: BigDecimal?) =
    getMoneyText(currentContext, CurrencyEnum.fromCode(currency?: "")?.displaySymbol ?: "", money)

@Composable
fun getMoneyText(currency: String?, money: BigDecimal?) =
    getMoneyText(currentContext, currency, money)
