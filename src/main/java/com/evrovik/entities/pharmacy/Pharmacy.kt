/*
 * Carries a pharmacy record that Gson maps from the JSON keys in @SerializedName and Parcelize
 * lets travel between Android components; applyTax adds the tax profile's percentage to a price.
 */
package com.evrovik.entities.pharmacy

import co.velvezo.extensions.avoidNull
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.prescription.TaxProfileV2
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.RoundingMode

@Parcelize
data class Pharmacy(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("doctor_id")
    val doctorId: String?,
    @SerializedName("tax_profile")
    val taxProfile: TaxProfileV2?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("has_stored_medicines")
    val hasStoredMedicines: Boolean?,
    @SerializedName("clinic")
    val clinic: Clinic?,
    @SerializedName("delivery_fee")
    val deliveryFee: DeliveryFee?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("source")
    val source: String?,
    @SerializedName("tenant_id")
    val tenantId: String?
) : Parcelable {
    /**
     * No-arg constructor leaves every field null except hasStoredMedicines, which starts false.
     */
    constructor() : this(null, null,
        null,
        null,
        null,
        false,
        null,
        null,
        null,
        null,
        null)

    /**
     * Multiplies before dividing by 100 and rounds once to 2 decimals, half-even; e.g. 0.05 at 10%
     * gives 0.055, rounded to 0.06.
     */
    fun applyTax(price: BigDecimal): BigDecimal =
        (price * (BigDecimal(100) + taxProfile?.taxPercent.avoidNull())).divide(BigDecimal(100), 2, RoundingMode.HALF_EVEN)
    /**
     * Whitespace-only sources count as set.
     */
    fun hasSource(): Boolean = source.isNullOrEmpty().not()
}
