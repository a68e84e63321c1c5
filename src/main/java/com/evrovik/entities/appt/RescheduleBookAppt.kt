/*
 * Request body for rebooking an appointment, sent through Gson under the snake_case keys in each
 * @SerializedName; file_ids is one string rather than a list.
 */
package com.evrovik.entities.appt

import com.google.gson.annotations.SerializedName

data class RescheduleBookAppt(
    @SerializedName("doctor_timetable_id")
    val timeSlotId: Int?,
    @SerializedName("patient_id")
    val patientId: Int?,
    @SerializedName("booking_reason")
    val bookingReason: String?,
    @SerializedName("file_ids")
    val fileIds: String?,
    @SerializedName("metadata")
    val meta: ApptMeta?,
    @SerializedName("use_points")
    val usePoints: Boolean?,
)
