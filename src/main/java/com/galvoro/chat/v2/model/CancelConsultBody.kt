/*
 * Gson request body carrying a single integer under the JSON key "status".
 */
package com.galvoro.chat.v2.model

import com.google.gson.annotations.SerializedName

data class CancelConsultBody(
    @SerializedName("status") val status: Int
)
