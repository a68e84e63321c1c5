/*
 * Holds wallet top-up settings: optional preset amounts, a minimum that defaults to 2500 and a
 * currency code that defaults to Singapore dollars.
 */
package com.galvoro.evrovik.ui.ewallet.model

import com.galvoro.chatv2.util.CurrencyEnum
import java.math.BigDecimal
import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class MaNaPayConfig(
    val amountList: List<BigDecimal>? = null,
    val minRequired: BigDecimal? = BigDecimal(2500),
    val currencyCode: String = CurrencyEnum.SINGAPORE_DOLLAR.code
)
