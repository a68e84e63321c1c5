/*
 * Gson model pairing a doctor id with an availability flag, both nullable and defaulting to null.
 */
package com.galvoro.chat.v2.model

import com.google.gson.annotations.SerializedName

data class DoctorActive(
    @SerializedName("available") val available: Boolean? = null,
    @SerializedName("doctor_id") val doctorId: Int? = null
)
