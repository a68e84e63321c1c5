/*
 * A Parcelable pair of optional clinic and doctor ids read from the clinic_id and doctor_id JSON
 * keys, both defaulting to null.
 */
package com.evrovik.entities.teleconsult

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CaptureClinic(
    @SerializedName("clinic_id") val clinicId: Int? = null,
    @SerializedName("doctor_id") val doctorId: Int? = null
): Parcelable
