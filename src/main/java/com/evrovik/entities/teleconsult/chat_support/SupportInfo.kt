/*
 * The id and name of a chat support entry; both stay null when absent.
 */
package com.evrovik.entities.teleconsult.chat_support

import com.google.gson.annotations.SerializedName

data class SupportInfo(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
)
