/*
 * Feedback holding a rating level and optional text, read from JSON through Gson and passed
 * between Android components as a Parceler bean.
 */
package com.galvoro.chat.v2.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Feedback @ParcelConstructor constructor(
    @SerializedName("rate_level") val rateLevel: Int,
    @SerializedName("content") val content: String?
)
