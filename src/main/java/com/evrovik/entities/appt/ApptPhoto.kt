/*
 * Photo record from the appointment API, Gson-mapped and Parcelable; ApptPhotoWrapper treats a
 * null id as a photo still uploading.
 */
package com.evrovik.entities.appt

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApptPhoto(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("original_url")
    val originalUrl: String? = null,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("extension")
    val extension: String? = null
) : Parcelable
