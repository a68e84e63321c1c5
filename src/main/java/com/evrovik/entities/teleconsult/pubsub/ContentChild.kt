/*
 * Holds one child item of chat content as Gson parses it: a title, body, media and raw key string,
 * each null when absent, and Parcelable for passing between components.
 */
package com.evrovik.entities.teleconsult.pubsub

import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.consult.Media
import kotlinx.parcelize.Parcelize

/**
 * The annotations mark the color fields as packed ARGB ints and the icon as a drawable resource
 * id, not names.
 */
@Parcelize
data class ContentChild(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("media")
    val media: List<Media>? = null,
    @SerializedName("key")
    val key: String? = null,
    @ColorInt @SerializedName("body_color")
    val bodyColor: Int? = null,
    @ColorInt @SerializedName("icon_color")
    val iconColor: Int? = null,
    @DrawableRes @SerializedName("icon")
    val icon: Int? = null,
) : Parcelable {
    // Resolves the raw key string to its enum entry.
    fun getKey(): ContentChildKey? = ContentChildKey.getByValue(key)
}
