/*
 * Holds a user's display data, which Gson reads from snake_case JSON keys. Every field is
 * nullable, so callers must handle each one being absent.
 */
package com.galvoro.chatv2.model.teleconsult

import com.google.gson.annotations.SerializedName

data class SimpleUser(
    @SerializedName("avatar_url")
    val avatar: String?,

    @SerializedName("full_name")
    val fullName: String?,

    @SerializedName("alias_name")
    val aliasName: String?,

    @SerializedName("user_type")
    val userType: Int?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("user_uuid")
    val userUUID: String?,

    @SerializedName("id")
    val id: Int?
)
