/*
 * Identifies a private consult by its channel, consult and record ids, read by Gson and wrapped by
 * Parceler.
 */
package com.evrovik.entities.consult

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * With BEAN serialization, Parceler rebuilds the object through the constructor marked
 * ParcelConstructor.
 */
@Parcel(Parcel.Serialization.BEAN)
data class PrivateConsult @ParcelConstructor constructor (
    @SerializedName("channel_id")
    val channelId: String? = null,
    @SerializedName("consult_id")
    val consultId: Int? = null,
    @SerializedName("id")
    val id: Int? = null
)
