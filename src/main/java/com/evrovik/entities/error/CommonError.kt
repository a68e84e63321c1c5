/*
 * Gson-mapped error payload with optional id and message strings.
 */
package com.evrovik.entities.error

import com.google.gson.annotations.SerializedName

data class CommonError(
    @SerializedName("id")
    val id: String?,
    @SerializedName("message")
    val message: String?,
)
