/*
 * Gson target for a JSON object that carries only a nullable "total" count.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

data class TotalMcCount(
    @SerializedName("total")
    val total: Int?
)
