/*
 * Consult, doctor, clinic and service identifiers plus a confirmation time, parsed by Gson and
 * passable between Android components as a Parcelable.
 */
package com.evrovik.entities.teleconsult.pubsub

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so callers can build an instance with only the fields they know.
 */
@Parcelize
data class DoctorAcceptedConsultMetadata(
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("doctor_id")
    val doctorId: Int? = null,
    @SerializedName("clinic_id")
    val clinicId: Int? = null,
    @SerializedName("confirmed_at")
    val confirmedAt: Long? = null,
    @SerializedName("service_id")
    val serviceId: String? = null,
    @SerializedName("service_name")
    val serviceName: String? = null,
) : Parcelable
