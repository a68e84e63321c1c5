/*
 * Gson response for account creation, pairing a TokenObject with an AuthUser; either is null when
 * missing from the reply.
 */
package com.evrovik.entities.appt

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.iam.auth.response.TokenObject
import com.evrovik.entities.iam.auth.model.AuthUser

data class RpCreateAccount(
    @SerializedName("token")
    val token: TokenObject?,
    @SerializedName("user")
    val user: AuthUser?,
)
