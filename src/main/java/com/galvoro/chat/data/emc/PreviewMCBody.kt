/*
 * Collects optional fields that Gson turns into a JSON body; every parameter defaults to null, so
 * callers name only the fields they set.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

/**
 * As a data class it offers copy, so an instance can be rebuilt with a few fields changed, for
 * example copy(days = 2).
 */
data class PreviewMCBody(
    @SerializedName("patient_name")
    val patientName: String? = null,

    @SerializedName("patient_nric")
    val patientNRIC: String? = null,

    @SerializedName("days")
    val days: Int? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("cert_type_id")
    val certTypeId: Int? = null,

    @SerializedName("sign_file_id")
    val signFileId: String? = null,

    @SerializedName("clinic_id")
    val clinicId: Int? = null,

    @SerializedName("patient_id")
    val patientId: Int? = null,

    @SerializedName("qualification")
    val qualification: String? = null,

    @SerializedName("diagnosis")
    val diagnosis: String? = null,

    @SerializedName("for_patient_id")
    val forPatientId: Int? = null
)
