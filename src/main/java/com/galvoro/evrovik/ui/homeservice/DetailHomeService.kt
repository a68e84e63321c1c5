/*
 * One home-service detail entry: a title and HTML content, mapped from JSON keys and parcelable
 * via Parceler.
 */
package com.galvoro.evrovik.ui.homeservice

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class DetailHomeService @ParcelConstructor constructor(
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?
)
