package com.galvoro.evrovik.data.model.home

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A picture of a clinic. */
data class Image(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("url") val url: String? = null,
) : Serializable
