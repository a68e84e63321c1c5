/*
 * Gson maps a clinic's id, name and avatar URL here; any missing JSON key leaves its field null.
 */
package com.galvoro.evrovik.data.model.labresult

import com.google.gson.annotations.SerializedName

data class Clinic(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?
)
