/*
 * Pairs a qualification with the object it applies to, decoded by Gson from the JSON key "object".
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Parceler uses the annotated constructor to rebuild the object; both defaults allow empty
 * construction.
 */
@Parcel(Parcel.Serialization.BEAN)
data class EmcQualification @ParcelConstructor constructor(
    @SerializedName("object") val sObject: String? = null,
    @SerializedName("qualification") val qualification: String? = null
)
