/*
 * Gson maps JSON keys onto the primary-constructor properties through their serialized names. The
 * three properties declared in the class body sit outside that constructor, so the data-class
 * equals, hashCode and copy ignore them and keep only the constructor values.
 */
package com.evrovik.api.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Every parameter has a default, so any subset of fields can be omitted. Only originalPath is a
 * var, so it is the one constructor property that can change after construction.
 */
data class ConsultMedia(
        @SerializedName("id") val id: String? = null,
        @SerializedName("original_path") var originalPath: String? = null,
        @SerializedName("preview_path") val previewPath: String? = null,
        @SerializedName("thumb_path") val thumbPath: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("media_type") val mediaType: Int? = null,
        @SerializedName("consult_id") val consultId: Int? = null,
        @SerializedName("uploaded_by") val uploadedBy: Int? = null,
        @SerializedName("created_at") val createdAt: Date? = null,
        @SerializedName("updated_at") val updatedAt: Date? = null,
        @SerializedName("comment") val comment: String? = null,
        @SerializedName("extension") val extension: String? = null,
        @SerializedName("mime") val mime: String? = null,
        @SerializedName("size") val size: Long = 0,
        @SerializedName("has_preview_image") val isHasPreviewImage: Boolean? = false,
        @SerializedName("is_public") val isPublic: Boolean? = false,
) {
    /**
     * Two instances that differ only in this field still compare equal.
     */
    var originalImage: String?=null

    /**
     * 是否显示原图标记
     */
    var isShowOriginalImage = false

    /**
     * 描述
     */
    var description: String? = null

    /**
     * The string lists the sixteen constructor properties only, and leaves out originalImage,
     * isShowOriginalImage and description.
     */
    override fun toString(): String {
        return "ConsultMedia(id=$id, originalPath=$originalPath, previewPath=$previewPath, thumbPath=$thumbPath, name=$name, mediaType=$mediaType, consultId=$consultId, uploadedBy=$uploadedBy, createdAt=$createdAt, updatedAt=$updatedAt, comment=$comment, extension=$extension, mime=$mime, size=$size, isHasPreviewImage=$isHasPreviewImage, isPublic=$isPublic)"
    }

}
