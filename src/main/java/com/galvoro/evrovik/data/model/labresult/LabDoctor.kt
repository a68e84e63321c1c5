package com.galvoro.evrovik.data.model.labresult

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class LabDoctor @ParcelConstructor constructor(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("title") val title: String?,
    val currencyCode: String?
) {
    constructor() : this(null,null,null,null,null)
}
