/*
 * Carries an amount due for a month, read from JSON by Gson and passed between Android components
 * through Parceler.
 */
package com.galvoro.evrovik.data.model.transaction

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class DueAmount @ParcelConstructor constructor(
        @SerializedName(value = "total") val total: BigDecimal?,
        @SerializedName("month") val month: Int?,
        @SerializedName("currency") val currency: String?
) {
    /**
     * Gives an all-null instance, and Gson uses a no-argument constructor when the class has one.
     */
    constructor() : this(null, null, null)

    override fun toString(): String {
        return "DueAmount(total=$total, month=$month, currency=$currency)"
    }
}
