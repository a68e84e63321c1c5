/*
 * Gson fills this verify-OTP reply with token, user, raw status, registration and magic-token
 * fields, each nullable when absent.
 */
package com.evrovik.entities.iam.auth.response

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.iam.auth.response.TokenObject
import com.evrovik.entities.iam.auth.model.AuthUser
import com.evrovik.entities.iam.oauth.RegistrationRes

data class VerifyOTPResponse(
    @SerializedName("token") val token: TokenObject?,     // Token object
    @SerializedName("user") val user: AuthUser?,        // User object
    @SerializedName("status") val status: Int?,
    @SerializedName("registration") val registration: RegistrationRes?,  // Registration Info
    @SerializedName("magic_token") val magicToken: String?
) {
    /**
     * Computed from status through findByCode on every read rather than stored, so findByCode
     * receives null whenever status is absent.
     */
    val statusEnum: VerifyOTPStatus?
        get() = VerifyOTPStatus.findByCode(this.status)
}
