/*
 * Gson request body that submits an OTP with the same challenger_id and registration_id keys as
 * ResendOtpBody, plus optional link_sso account data.
 */
package com.evrovik.entities.iam.auth.body

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.iam.oauth.LinkedOauthAccBody

/**
 * Every field defaults to null, so callers pass only the values they have.
 */
data class VerifyOTPBody(
    @SerializedName("challenger_id")
    val challengerId: String? = null,
    @SerializedName("otp")
    val otp: String? = null,
    @SerializedName("registration_id")
    val registrationId: String? = null,
    @SerializedName("link_sso")
    val linkSSO: LinkedOauthAccBody? = null,
)
