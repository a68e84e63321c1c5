/*
 * Parcelable, Gson-mapped vital entry made of a start time, a type, a numeric value, two notes and
 * a patient id. Every field defaults to null, so callers set only what they need and can pass it
 * between Android components.
 */
package com.evrovik.entities.vital

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class CreateVitalData(
    @SerializedName("start_at")
    val startAt: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: Double? = null,
    @SerializedName("note")
    val note: String? = null,
    @SerializedName("weight_note")
    val weightNote: String? = null,
    @SerializedName("patient_id")
    val patientID: Int? = null
) : Parcelable
