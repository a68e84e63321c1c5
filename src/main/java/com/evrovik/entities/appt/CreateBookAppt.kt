/*
 * Holds the JSON body for booking an appointment; Gson's @SerializedName maps each Kotlin property
 * to a snake_case key, and an ApptMeta is nested under "metadata".
 */
package com.evrovik.entities.appt

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an instance can be built with only some values set; file_ids and
 * payment_source_id are typed as strings, while the other ids are integers.
 */
data class CreateBookAppt(
    @SerializedName("patient_id")
    val patientId: Int?,
    @SerializedName("doctor_timetable_id")
    val doctorTimeTableId: Int?,
    @SerializedName("appointment_type_id")
    val apptTypeId: Int?,
    @SerializedName("booking_reason")
    val bookingReason: String?,
    @SerializedName("file_ids")
    val fileIds: String?,
    @SerializedName("payment_source_id")
    val paymentSourceId: String?,
    @SerializedName("referred_doctor_id")
    val referredDoctorId: Int?,
    @SerializedName("referred_clinic_id")
    val referredClinicId: Int?,
    @SerializedName("metadata")
    val meta: ApptMeta?,
    @SerializedName("use_points")
    val usePoints: Boolean?
)
