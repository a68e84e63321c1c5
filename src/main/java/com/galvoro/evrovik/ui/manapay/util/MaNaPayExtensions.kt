/*
 * Builds display text of the currency symbol, one space, then the amount as formatted by
 * EvroVikUtils.formatNumber.
 */
package com.galvoro.evrovik.ui.manapay.util

import co.velvezo.extensions.avoidNull
import com.galvoro.evrovik.utils.EvroVikUtils
import java.math.BigDecimal

fun formatMoneyAndCurrency(value: BigDecimal?, currencySymbol: String?): String{
    return "%s %s".format(currencySymbol, EvroVikUtils.formatNumber(value.avoidNull()))
}
