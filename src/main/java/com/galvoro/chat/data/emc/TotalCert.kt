/*
 * Holds one "total" count read from JSON. Parceler rebuilds it through the annotated constructor,
 * and the count defaults to null.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class TotalCert @ParcelConstructor constructor(
    @SerializedName("total")
    val total: Int? = null
)
