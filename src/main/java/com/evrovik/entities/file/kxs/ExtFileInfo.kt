/*
 * Holds metadata for one stored file, decoded from JSON with kotlinx.serialization and passed
 * between Android components as a Parcelable.
 */
package com.evrovik.entities.file.kxs

import android.os.Parcelable
import com.galvoro.json.BigDecimalNumericSerializer
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any key still decodes; snake_case keys
 * map through SerialName, and size is read by BigDecimalNumericSerializer.
 */
@Parcelize
@Serializable
data class ExtFileInfo(
    val id: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    val extension: String? = null,
    val name: String? = null,
    val mime: String? = null,
    @Serializable(BigDecimalNumericSerializer::class)
    val size: BigDecimal? = null,
    val meta: MetaSize? = null,
    val comment: String? = null,
    @SerialName("has_preview_image") val hasPreviewImage: Boolean? = null,
    @SerialName("is_public") val isPublic: Boolean? = null,
    @SerialName("original_path") val originalPath: String? = null,
    @SerialName("preview_path") val previewPath: String? = null,
    @SerialName("thumb_path") val thumbPath: String? = null,
    @SerialName("thumbnail_path") val thumbnailPath: String? = null
) : Parcelable {
    /**
     * Gives previewPath when it is non-null, else originalPath; the result is null only when both
     * are null.
     */
    fun previewOrOriginalPath() = previewPath ?: originalPath
}
