/*
 * Holds a nullable list of bank strings read from the JSON key "banks".
 */
package com.evrovik.entities.marketplace

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Bank @ParcelConstructor constructor(
    @SerializedName(value = "banks")
    val banks: List<String>?,
)
