/*
 * Unread message count from the API; it is not Parcelable.
 */
package com.evrovik.entities.consult

import com.google.gson.annotations.SerializedName

data class MsgUnread(
    @SerializedName("total") val total: Int? = null,
)
