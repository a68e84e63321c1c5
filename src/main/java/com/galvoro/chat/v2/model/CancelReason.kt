/*
 * Gson model for one cancel reason, where both id and reason text may be null.
 */
package com.galvoro.chat.v2.model

import com.google.gson.annotations.SerializedName

data class CancelReason(
    @SerializedName("id") val id: Int?,
    @SerializedName("reason") val reason: String?
)
