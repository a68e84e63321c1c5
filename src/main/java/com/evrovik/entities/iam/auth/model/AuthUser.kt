package com.evrovik.entities.iam.auth.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user: id is the user's id, accountId the patient's.
 */
data class AuthUser(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("account_id") val accountId: Int? = null,
)
