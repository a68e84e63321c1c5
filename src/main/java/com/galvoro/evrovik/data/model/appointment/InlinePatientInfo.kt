/*
 * Gson model of inline info for one appointment: doctor, embedded ConfirmedAppt, patient count,
 * second-based timing and arrival flag, all nullable; only hasPatientArrived is var, so it can
 * change after parsing.
 */
package com.galvoro.evrovik.data.model.appointment

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.appt.ConfirmedAppt

data class InlinePatientInfo (
    @SerializedName("doctor_name")
    val doctorName: String?,
    @SerializedName("appointment_id")
    val appointmentId: Int?,
    @SerializedName("appointment")
    val appointment: ConfirmedAppt?,
    @SerializedName("doctor_id")
    val doctorId: Int?,
    @SerializedName("num_of_patients")
    val numOfPatients: Int?,
    @SerializedName("seconds")
    val seconds: Int?,
    @SerializedName("delay_in_seconds")
    val delayInSeconds: Int?,
    @SerializedName("has_patient_arrived")   // 患者已到达
    var hasPatientArrived: Boolean?,
){
    /**
     * String keys reachable without an instance, through the class name.
     */
    companion object {
        const val KEY_DEFAULT_INLINE = "default_inline"
        const val KEY_LIST_INLINE = "list_inline"
    }
}
