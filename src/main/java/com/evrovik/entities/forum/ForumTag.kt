/*
 * Forum tag parsed by Gson, passed between Android components through the Parcelize-generated
 * Parcelable code.
 */
package com.evrovik.entities.forum

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so an empty tag needs no arguments; tagName reads the JSON key
 * name.
 */
@Parcelize
data class ForumTag(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val tagName: String? = null,
    @SerializedName("is_auto") val isAuto: Boolean? = null,
    @SerializedName("is_hidden") val isHidden: Boolean? = null,
    @SerializedName("description") val description: String? = null
) : Parcelable
