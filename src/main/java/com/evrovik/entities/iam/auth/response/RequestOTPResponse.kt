/*
 * Holds three nullable values Gson reads from an OTP request reply's snake_case JSON keys.
 */
package com.evrovik.entities.iam.auth.response

import com.google.gson.annotations.SerializedName

class RequestOTPResponse(
    @SerializedName("challenger_id") val challengerId: String?,
    @SerializedName("registration_id") val registrationId: String?,
    @SerializedName("status") val status: Int?
)
