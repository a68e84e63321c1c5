/*
 * Request body for email login, serialized by Gson under the annotated keys.
 */
package com.evrovik.entities.iam.login

import com.google.gson.annotations.SerializedName

/**
 * By default, Gson leaves null fields out of the JSON.
 */
data class LoginViaEmail(
    @SerializedName("account_type") val account_Type : Int?,
    @SerializedName("email") val email : String?,
    @SerializedName("password") val password: String?,
    @SerializedName("otp_method") val otpMethod: Int?,
)
