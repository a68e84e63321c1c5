/*
 * Holds the fields of a certificate record as a Gson-mapped data class, pairing each snake_case
 * JSON key with a camelCase Kotlin property through @SerializedName. Every field is nullable and
 * defaults to null, so callers set only the fields they need.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

/**
 * The JSON key comes from the annotation string and not from the property name, so renaming a
 * property keeps the wire key, while editing the string changes it. Note that patientForId maps to
 * "for_patient_id". Gson leaves null fields out of its output unless serializeNulls is enabled.
 * Dates and price are plain strings, so their format is not checked here.
 */
data class ApiCertBody(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("patient_name")
    val patientName: String? = null,
    @SerializedName("patient_nric")
    val patientNRIC: String? = null,
    @SerializedName("patient_dob")
    val patientDob: String? = null,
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
    @SerializedName("for_patient_id")
    val patientForId: Int? = null,
    @SerializedName("doctor_id")
    val doctorId: Int? = null,
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("service_type")
    val serviceType: String? = null,
    @SerializedName("thread_id")
    val threadId: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("set_default_fee")
    val setDefaultFee: Boolean? = null,
    @SerializedName("qualification")
    val qualification: String? = null,
    @SerializedName("is_annex")
    val isAnnex: Boolean? = null,
    @SerializedName("digi_type")
    val digiType: Int? = null,
    @SerializedName("fit_from")
    val fitFrom: String? = null,
    @SerializedName("fit_to")
    val fitTo: String? = null,
    @SerializedName("is_digi_mc")
    val isDigiMc: Boolean? = null,
    @SerializedName("comments")
    val comments: String? = null,
    @SerializedName("diagnosis")
    val diagnosis: String? = null
)
