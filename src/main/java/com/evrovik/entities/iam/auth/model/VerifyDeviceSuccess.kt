/*
 * Result of a device verification: the issued token and the user it belongs to, each null when
 * absent.
 */
package com.evrovik.entities.iam.auth.model

import com.evrovik.entities.iam.auth.response.TokenObject
import com.google.gson.annotations.SerializedName

data class VerifyDeviceSuccess(
    @SerializedName("token") val token: TokenObject? = null,
    @SerializedName("user") val user: AuthUser? = null,
)
