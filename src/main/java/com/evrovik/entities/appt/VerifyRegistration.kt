/*
 * Gson payload pairing a registration ID with the OTP string that verifies it.
 */
package com.evrovik.entities.appt

import com.google.gson.annotations.SerializedName

data class VerifyRegistration(
    @SerializedName("registration_id")
    val registrationId: String?,
    @SerializedName("otp")
    val otp: String?,
)
