/*
 * Carries one top-up's amount, currency code, currency symbol and current balance, each nullable
 * and null by default.
 */
package com.galvoro.evrovik.ui.ewallet.model

import java.math.BigDecimal
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Parceler rebuilds instances through this annotated constructor because every property is
 * read-only.
 */
@Parcel(Parcel.Serialization.BEAN)
data class TopUpData @ParcelConstructor constructor(
    val value: BigDecimal? = null,
    val currencyCode: String? = null,
    val currencySymbol: String? = null,
    val yourBalance: BigDecimal? = null
)
