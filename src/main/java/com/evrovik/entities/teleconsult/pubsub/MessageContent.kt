/*
 * Carries one message body whose text, media, files and attachment are each optional, staying null
 * when their JSON key is absent.
 */
package com.evrovik.entities.teleconsult.pubsub

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.Media
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class MessageContent(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("media")
    val medias: List<Media>? = null,
    @SerializedName("file")
    val files: List<Media>? = null,
    @SerializedName("attachment")
    val attachment: Attachment? = null
): Parcelable
