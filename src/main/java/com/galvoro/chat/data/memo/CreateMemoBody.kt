/*
 * Holds the Gson request body for creating a memo, mapping each property to a snake_case JSON key.
 */
package com.galvoro.chat.data.memo

import com.google.gson.annotations.SerializedName

/**
 * All eight properties are nullable and have no defaults, so callers must pass each one, possibly
 * as null.
 */
class CreateMemoBody(
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("patient_name")
    val patientName: String?,
    @SerializedName("patient_nric")
    val patientNric: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("clinic_id")
    val clinicId: Int?,
    @SerializedName("payment_type")
    val paymentType: Int?,
    @SerializedName("date_of_birth")
    val dateOfBirth: String?,
    @SerializedName("sign_file_id")
    val signFileId: String?,
)
