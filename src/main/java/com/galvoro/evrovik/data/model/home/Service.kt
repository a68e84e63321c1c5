/*
 * Holds a service entry that Gson fills from JSON and Parceler wraps for passing between Android
 * components.
 */
package com.galvoro.evrovik.data.model.home

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Service @ParcelConstructor constructor(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("img_url")
    val imgUrl: String?
) {
    /**
     * Gson uses this no-argument constructor when present, so fields missing from the JSON stay
     * null.
     */
    constructor() : this(null, null, null)
}
