/*
 * Holds one claim as Gson reads it from JSON, mapping snake_case keys onto nullable properties.
 */
package com.evrovik.entities.manapay

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcel code, so ExtFileInfo attachments must themselves be parcelable
 * for this to compile.
 */
@Parcelize
data class ClaimInfo(
    @SerializedName("billing_number") val billingNumber: String?,
    @SerializedName("clinic_name") val clinicName: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("no") val no: Int?,
    @SerializedName("attachments") val attachments: List<ExtFileInfo>?,
) : Parcelable
