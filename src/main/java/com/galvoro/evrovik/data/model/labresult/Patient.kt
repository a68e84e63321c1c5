package com.galvoro.evrovik.data.model.labresult

import com.google.gson.annotations.SerializedName

/**
 * id and age are typed as String, and any field may be null.
 */
data class Patient(
    @SerializedName("id") val id: String?,
    @SerializedName("nric") val nric: String?,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("age") val age: String?,
    @SerializedName("avatar_url") val avatarUrl: String?,
)
