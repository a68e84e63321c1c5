/*
 * Pairs a consult id with a channel uuid read from JSON; Parceler builds instances through the
 * annotated constructor because these val properties have no setters.
 */
package com.evrovik.entities.consult

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Channel @ParcelConstructor constructor(
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
)
