/*
 * Carries a fee, its currency and optional tax details as a Parceler parcel.
 */
package com.galvoro.evrovik.ui.quickpayment

import java.math.BigDecimal
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class ProvideTaxProfile @ParcelConstructor constructor(
        val totalFee: BigDecimal?,
        val currency: String?,
        val taxType: String? = null,
        val taxValue: Float? = null
) {
    /**
     * The no-argument form leaves all four fields null.
     */
    constructor() : this(null, null, null, null)
}
