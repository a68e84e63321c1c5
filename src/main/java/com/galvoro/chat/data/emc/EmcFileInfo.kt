/*
 * Holds metadata for one file as delivered in JSON, with Gson mapping each snake_case key such as
 * original_path onto a camelCase property. Every property is nullable, so a key missing from the
 * payload becomes null rather than failing.
 */
package com.galvoro.chat.data.emc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmcFileInfo(

	@SerializedName("id")
	val id: String?,

	@SerializedName("created_at")
	val createdAt: String?,

	@SerializedName("updated_at")
	val updatedAt: String?,

	@SerializedName("name")
	val name: String?,

	@SerializedName("mime")
	val mime: String?,

	@SerializedName("size")
	val size: Int?,

	@SerializedName("extension")
	val extension: String?,

	@SerializedName("original_path")
	val originalPath: String?,

	@SerializedName("preview_path")
	val previewPath: String?,

	@SerializedName("thumb_path")
	val thumbPath: String?,

	@SerializedName("has_preview_image")
	val hasPreviewImage: Boolean?,

	@SerializedName("is_public")
	val isIublic: Boolean?,

	@SerializedName("comment")
	val comment: String?
) : Parcelable
