/*
 * Describes one dosing instruction for a product: dose and duration as numbers with separate unit
 * strings, plus frequency, route and a note. Gson maps it from JSON, and it is Parcelable.
 */
package com.evrovik.entities.pharmacy.medicine

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so code can build Instruction() with no arguments and set
 * values later through copy.
 */
@Parcelize
data class Instruction(
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("dose")
    val dose: Float? = null,
    @SerializedName("dose_unit")
    val doseUnit: String? = null,
    @SerializedName("duration")
    val duration: Float? = null,
    @SerializedName("duration_unit")
    val durationUnit: String? = null,
    @SerializedName("frequency")
    val frequency: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("product_id")
    val productId: String? = null,
    @SerializedName("route")
    val route: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("note")
    val note: String? = null
): Parcelable
