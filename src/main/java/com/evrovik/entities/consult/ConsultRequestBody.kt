/*
 * Consult request payload whose properties Gson maps to the snake_case JSON keys named in each
 * SerializedName annotation; the class itself holds no logic.
 */
package com.evrovik.entities.consult

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so callers pass only what applies; with Gson's default
 * settings, null properties are left out of the serialized JSON.
 */
data class ConsultRequestBody(
    @SerializedName("consult_type") val consultType: Int? = null,
    @SerializedName("doctor_id") val doctorId: Int? = null,
    @SerializedName("drug_allergies") val drugAllergies: String? = null,
    @SerializedName("for_patient_id") val forPatientId: Int? = null,
    @SerializedName("medical_conditions") val medicalConditions: String? = null,
    @SerializedName("patient_id") val patientId: Int? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("extra_data") val extraData: ConsultExtraData? = null,
    @SerializedName("files") val files: List<Media>? = null,
    @SerializedName("wait_time") val waitTime: Int? = null,
    @SerializedName("payment_source_id") val paymentSourceId: String? = null,
    @SerializedName("coupon_id") val couponId: String? = null,
    @SerializedName("service_id") val serviceId: String? = null
)
