/*
 * Holds a prescription order parsed by Gson, pairing an optional fee with an optional list of
 * medicines.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an order can travel in Android bundles.
 */
@Parcelize
data class PrescriptionOrder(
    @SerializedName("fee")
    val medicineFee: MedicineFee? = null,
    @SerializedName("medicines")
    val medicines: List<Medicine>? = null
) : Parcelable
