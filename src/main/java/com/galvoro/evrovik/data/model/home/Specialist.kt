/*
 * Holds a specialist entry read by Gson from JSON and made parcelable by Parceler through the
 * annotated constructor.
 */
package com.galvoro.evrovik.data.model.home

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Specialist @ParcelConstructor constructor(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("img_url")
    val imgUrl: String?
) {
    /**
     * Gives Gson a no-argument constructor, leaving every field null until the JSON sets it.
     */
    constructor() : this(null, null, null)
}
