/*
 * Pairs an OTP string with a country code and phone number for Gson serialization.
 */
package com.galvoro.evrovik.data.model.appointment

import com.google.gson.annotations.SerializedName

/**
 * No defaults: callers pass all three, even if null.
 */
data class UpdatePhoneNumber(
    @SerializedName("otp")
    val otp : String?,

    @SerializedName("phone_country_code")
    val phoneCountryCode : String?,

    @SerializedName("phone_number")
    val phoneNumber : String?
)
