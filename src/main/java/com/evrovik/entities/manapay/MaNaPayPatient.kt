/*
 * Holds a patient profile read by Gson from JSON, with each field left null when its key is
 * absent.
 */
package com.evrovik.entities.manapay

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo

/**
 * Not Parcelable, unlike the other types here, and dateOfBirth stays an unparsed string.
 */
data class MaNaPayPatient(
    @SerializedName("avatar") val avatar: ExtFileInfo?,
    @SerializedName("date_of_birth") val dateOfBirth: String?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("id_number") val idNumber: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("user_id") val userId: Int?,
)
