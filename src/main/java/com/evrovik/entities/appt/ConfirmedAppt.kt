/*
 * Holds a confirmed appointment as Gson reads it from JSON, mapping each snake_case key to a
 * property through @SerializedName, and lets the whole object, nested doctor, clinic, patient, fee
 * and file objects included, travel between Android components as a Parcelable.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.fee.Fee
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmedAppt(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("can_reschedule") val canReschedule: Boolean? = null,
    @SerializedName("refundable") val refundable: Boolean? = null,
    @SerializedName("booking_reason") val bookingReason: String? = null,
    @SerializedName("cancel_reason") val cancelReason: String? = null,
    @SerializedName("appointment_type") val appointmentType: ApptType? = null,
    @SerializedName("doctor") val doctor: DoctorProfile? = null,
    @SerializedName("clinic") val clinic: ApptClinic? = null,
    @SerializedName("timetable") val timetable: ApptTimeSlot? = null,
    @SerializedName("created_by") val createdBy: ApptPatient? = null,
    @SerializedName("patient") val patient: ApptPatient? = null,
    @SerializedName("fee") val fee: Fee? = null,
    @SerializedName("is_finished_summary") val finishedSummary: Boolean? = null,
    @SerializedName("files") val files: List<ApptPhoto>? = null,
    @SerializedName("reason_id") val reasonId: Int? = null,
    @SerializedName("extra_note") val extraNote: String? = null,
    @SerializedName("referred_doctor") val referredDoctor: DoctorProfile? = null,
    @SerializedName("house_call") val houseCall: ApptHouseCall? = null,
    @SerializedName("metadata") val meta: ApptMeta?=null
) : Parcelable
