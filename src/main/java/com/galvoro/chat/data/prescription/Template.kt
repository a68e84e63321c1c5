/*
 * Medicine instruction template, parsed by Gson and made parcelable by Parceler through its
 * annotated constructor.
 */
package com.galvoro.chat.data.prescription

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * All fields default to null.
 */
@Parcel(Parcel.Serialization.BEAN)
data class Template @ParcelConstructor constructor(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("template")
    val template: String? = null,
    @SerializedName("doctor_id")
    val doctorId: Int? = null,
)
