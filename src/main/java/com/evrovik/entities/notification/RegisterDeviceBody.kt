/*
 * Serializable holder of a platform, a token and a token type, all nullable; tokenType is read and
 * written under the JSON key token_type.
 */
package com.evrovik.entities.notification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceBody(
    val platform: String?,
    val token: String?,
    @SerialName("token_type")
    val tokenType: String?
)
