/*
 * Holds one instruction note as Gson reads it from JSON, each property bound to the snake_case key
 * in its annotation, and lets Parceler pass it between components. All eleven fields are nullable,
 * so missing keys leave nulls. sentDate turns the seconds in sentAt into a Date on each read; for
 * example, 1,500 gives 1,500,000 ms after the epoch.
 */
package com.galvoro.core.data.model.labresult

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor
import java.util.Date

@Parcel(value = Parcel.Serialization.BEAN)
data class InstructionNote @ParcelConstructor constructor(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("appointment_id")
        val appointmentId: Int?,
        @SerializedName("doctor_id")
        val doctorId: Int?,
        @SerializedName("doctor_name")
        val doctorName: String?,
        @SerializedName("image_list")
        val imageList: List<String>?,
        @SerializedName("instruction_body")
        val instructionBody: String?,
        @SerializedName("instruction_subject")
        val instructionSubject: String?,
        @SerializedName("patient_name")
        val patientName: String?,
        @SerializedName("record_type")
        val recordType: String?,
        @SerializedName("instruction_type")
        val instructionType: String?,
        @SerializedName("sent_at")
        val sentAt: Long?
) {
    /**
     * Fills all eleven fields with null to give a no-argument instance.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null)

    // sentAt is in seconds
    val sentDate: Date?
        get() = if (sentAt == null) null else Date(sentAt * 1000)
}
