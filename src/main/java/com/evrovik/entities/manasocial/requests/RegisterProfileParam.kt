/*
 * Carries an optional avatar file id and nickname for profile registration, serialized under
 * snake_case names.
 */
package com.evrovik.entities.manasocial.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegisterProfileParam(
    @SerialName("avatar_file_id")
    val avatarFileId: String? = null,
    @SerialName("nickname")
    val nickname: String? = null
)
