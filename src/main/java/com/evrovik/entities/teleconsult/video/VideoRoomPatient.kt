/*
 * The patient in a video room: a numeric id, a display name and an avatar URL, each null when
 * absent.
 */
package com.evrovik.entities.teleconsult.video

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoRoomPatient(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
) : Parcelable
