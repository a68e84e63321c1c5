/*
 * Request body serialized by Gson that carries a single user_uuid field.
 */
package com.galvoro.manachat.model.remote

import com.google.gson.annotations.SerializedName

class APIRemoveMemberBody(
    @SerializedName("user_uuid")
    val userUUID: String?
)
