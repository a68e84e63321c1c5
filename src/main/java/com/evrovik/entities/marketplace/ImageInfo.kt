/*
 * Carries three nullable image paths, read by Gson from the named JSON keys, and passable between
 * Android components as a Parcelable.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageInfo(
    @SerializedName("original_path") val originalPath: String?,
    @SerializedName("preview_path") val previewPath: String?,
    @SerializedName("thumb_path") val thumbPath: String?
) : Parcelable
