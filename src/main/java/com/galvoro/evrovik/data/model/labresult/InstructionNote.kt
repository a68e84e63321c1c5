package com.galvoro.evrovik.data.model.labresult

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON stays null.
 */
data class InstructionNote(
    @SerializedName("appointment_id") val appointmentId: Int?,
    @SerializedName("body") val body: String?,
    @SerializedName("subject") val subject: String?,
)
