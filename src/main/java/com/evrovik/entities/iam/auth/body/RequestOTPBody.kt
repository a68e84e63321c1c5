/*
 * Flat OTP request body with the phone fields inline rather than nested; only accountType is
 * non-nullable.
 */
package com.evrovik.entities.iam.auth.body

import com.google.gson.annotations.SerializedName

class RequestOTPBody (
    @SerializedName("account_type") val accountType: Int,
    @SerializedName("phone_country_code") val phoneCountryCode: String?,
    @SerializedName("phone_number") val phoneNumber: String?,
    @SerializedName("scope") val scope: String?,
    @SerializedName("otp_method") val otpMethod: Int?
)
