/*
 * Gson maps a JSON signature-file record onto this class, and Parcelize makes it Parcelable so it
 * can be passed in an Android Bundle or Intent.
 */
package com.galvoro.chat.data.emc

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SignFileInfo(
    @SerializedName("has_preview_image")
    val hasPreviewImg: Boolean?,
    @SerializedName("original_path")
    val originalPath: String?,
    @SerializedName("preview_path")
    val previewPath: String?,
    @SerializedName("meta")
    val meta: Meta?,
    @SerializedName("is_public")
    val isPublic: Boolean?,
    @SerializedName("id")
    val id: String?
) : Parcelable {
    /**
     * Image dimensions from the nested "meta" object. Either field stays null when its key is
     * missing from the JSON.
     */
    @Parcelize
    data class Meta(
        @SerializedName("height")
        val height: Int?,
        @SerializedName("width")
        val width: Int?
    ) : Parcelable
}
