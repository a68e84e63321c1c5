/*
 * Records the clinic and doctor that picked up a consult and its confirmation time, with Gson
 * mapping the snake_case JSON keys onto these properties.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoAcceptInfo(
    @SerializedName("pick_up_by_clinic_id")
    val acceptedByClinicId: Int? = null,
    @SerializedName("pick_up_by_doctor_id")
    val acceptedByDoctorId: Int? = null,
    @SerializedName("confirmed_at")
    val confirmedAt: Long? = null,
) : Parcelable
