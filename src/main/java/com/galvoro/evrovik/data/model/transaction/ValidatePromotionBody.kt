/*
 * Carries the request body for validating a promotion code, which Gson writes to JSON with
 * snake_case keys such as "code" for promoCode.
 */
package com.galvoro.evrovik.data.model.transaction

import com.google.gson.annotations.SerializedName

/**
 * serviceId, patientId and countryId are written as JSON numbers, while doctorPoolId is written as
 * a string.
 */
data class ValidatePromotionBody(
    @SerializedName("code")
    val promoCode: String?,
    @SerializedName("service_id")
    val serviceId: Int?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("patient_id")
    val patientId: Int?,
    @SerializedName("payment_source")
    val paymentSource: String?,
    @SerializedName("country_id")
    val countryId: Int?,
    @SerializedName("doctor_pool_id")
    val doctorPoolId: String?
)
