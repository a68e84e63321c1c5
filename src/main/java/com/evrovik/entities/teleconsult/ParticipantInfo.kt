/*
 * A teleconsult participant: a numeric id, a display name and an avatar URL, each null when
 * absent.
 */
package com.evrovik.entities.teleconsult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParticipantInfo(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("avatar_url") val avatarUrl: String? = null,
) : Parcelable
