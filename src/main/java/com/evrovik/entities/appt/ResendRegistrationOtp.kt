/*
 * Gson payload asking for a registration OTP to be resent, with otp_method as an integer code.
 */
package com.evrovik.entities.appt

import com.google.gson.annotations.SerializedName

data class ResendRegistrationOtp(
    @SerializedName("registration_id")
    val registration_id: String?,
    @SerializedName("otp_method")
    val otpMethod: Int?,
)
