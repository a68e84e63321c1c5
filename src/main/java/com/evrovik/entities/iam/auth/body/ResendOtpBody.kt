/*
 * Gson request body for resending an OTP, with three optional fields mapped to snake_case JSON
 * keys.
 */
package com.evrovik.entities.iam.auth.body

import com.google.gson.annotations.SerializedName

data class ResendOtpBody(
    @SerializedName("challenger_id")
    val challengerId: String? = null,
    @SerializedName("registration_id")
    val registrationId: String? = null,
    @SerializedName("otp_method")
    val otpMethod: Int? = null,
)
