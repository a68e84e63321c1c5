/*
 * Holds optional patient contact and identity fields, each bound by Gson to a snake_case key.
 */
package com.galvoro.evrovik.data.model.appointment

import com.google.gson.annotations.SerializedName

/**
 * All defaults are null, so callers may set any subset.
 */
data class PatientBasicInfo(

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("id_number")
    val idNumber: String? = null,

    @SerializedName("phone_country_code")
    val phoneCountryCode: String? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    @SerializedName("request_otp")
    val request_otp: Int? = null
)
