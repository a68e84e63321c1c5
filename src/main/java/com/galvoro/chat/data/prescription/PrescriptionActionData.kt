/*
 * Holds a prescription action's identifiers, currency and total, mapped to JSON keys through Gson
 * and passable between Android components as a Parcelable.
 */
package com.galvoro.chat.data.prescription

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelize generates the parcel writing and reading for all four nullable properties.
 */
@Parcelize
data class PrescriptionActionData(
    @SerializedName("prescription_id")
    val prescriptionId: String? = null,
    @SerializedName("prescription_order_id")
    val prescriptionOrderId: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("total")
    val total: BigDecimal? = null
) : Parcelable
