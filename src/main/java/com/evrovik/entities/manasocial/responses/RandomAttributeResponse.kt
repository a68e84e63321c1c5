/*
 * Response holding an optional avatar file, a nickname and an avatar file id, read and written
 * with kotlinx serialization.
 */
package com.evrovik.entities.manasocial.responses

import com.evrovik.entities.file.kxs.ExtFileInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a payload that lacks any of these keys still decodes.
 */
@Serializable
data class RandomAttributeResponse(
	val avatar: ExtFileInfo? = null,
	val nickname: String? = null,
	@SerialName("avatar_file_id")
	val avatarFileId: String? = null
)
