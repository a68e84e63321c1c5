/*
 * Holds an OTP method plus country code and phone number for Gson serialization.
 */
package com.galvoro.evrovik.data.model.appointment

import com.google.gson.annotations.SerializedName

/**
 * Gson omits null fields by default.
 */
data class OtpChangePhoneNumber(
    @SerializedName("otp_method")
    val otpMethod : Int?,

    @SerializedName("phone_country_code")
    val phoneCountryCode : String?,

    @SerializedName("phone_number")
    val phoneNumber : String?
)
