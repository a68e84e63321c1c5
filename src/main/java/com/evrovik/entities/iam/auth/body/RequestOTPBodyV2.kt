/*
 * OTP request body that nests the phone fields as a PhoneExtra under phone.
 */
package com.evrovik.entities.iam.auth.body

import com.google.gson.annotations.SerializedName

data class RequestOTPBodyV2(
    @SerializedName("otp_method")
    val method: Int?,
    @SerializedName("phone")
    val phone: PhoneExtra?
)
