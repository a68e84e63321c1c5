/*
 * Carries consult, doctor and clinic ids and a confirmation timestamp, mapped by Gson from
 * snake_case JSON keys.
 */
package com.evrovik.entities.teleconsult.pubsub

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation.
 */
@Parcelize
data class PatientDeclineDoctorMetadata(
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("doctor_id")
    val doctorId: Int? = null,
    @SerializedName("clinic_id")
    val clinicId: Int? = null,
    @SerializedName("confirmed_at")
    val confirmedAt: Long? = null,
) : Parcelable
