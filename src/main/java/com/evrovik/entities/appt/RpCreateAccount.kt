package com.evrovik.entities.appt

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.iam.auth.model.AuthToken
import com.evrovik.entities.iam.auth.model.AuthUser

/**
 * Response body; token or user stays null when the JSON omits that key.
 */
data class RpCreateAccount(
    @SerializedName("token")
    val token: AuthToken?,
    @SerializedName("user")
    val user: AuthUser?,
)
