/*
 * Prescribed medicine from the API, Gson-mapped and Parcelable. Amounts, duration and prices are
 * BigDecimal, so decimal values stay exact rather than being rounded as doubles. Gson's enum
 * adapter gives null for a med_source value that neither MedicineSource constant is serialized as.
 * The frequency, units and currency are free strings.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class Medicine(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("amount_per_time") val amountPerTime: BigDecimal? = null,
    @SerializedName("dose_unit") val doseUnit: String? = null,
    @SerializedName("frequency") val frequency: String? = null,
    @SerializedName("duration") val duration: BigDecimal? = null,
    @SerializedName("duration_unit") val durationUnit: String? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("use_custom_instruction") val useCustomInstruction: Boolean? = null,
    @SerializedName("otter_sg_product_id") val otterSgProductId: String? = null,
    @SerializedName("med_source") val medSource: MedicineSource? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("quantity") val quantity: Int? = null,
    @SerializedName("unit_price") val unitPrice: BigDecimal? = null,
    @SerializedName("price") val price: BigDecimal? = null,
    @SerializedName("currency") val currency: String? = null,
) : Parcelable
