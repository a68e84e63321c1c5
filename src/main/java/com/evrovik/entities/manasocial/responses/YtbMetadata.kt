package com.evrovik.entities.manasocial.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The preview card of an embedded link. Every field defaults to null, so missing keys decode to
 * null.
 */
@Serializable
@Parcelize
data class YtbMetadata(
    val url: String? = null,
    val title: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("video_id") val videoId: String? = null,
) : Parcelable
