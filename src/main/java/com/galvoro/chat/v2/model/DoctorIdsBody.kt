/*
 * Gson request body sending a nullable list of doctor ids under "doctor_ids".
 */
package com.galvoro.chat.v2.model

import com.google.gson.annotations.SerializedName

data class DoctorIdsBody(
    @SerializedName("doctor_ids") val doctorIds: List<Int>?
)
