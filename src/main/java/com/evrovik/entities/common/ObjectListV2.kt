/*
 * Gson model for a limit/offset page of results; every field may be null.
 */
package com.evrovik.entities.common

import com.google.gson.annotations.SerializedName

data class ObjectListV2<T>(
    @SerializedName("limit")
    val limit: Int?,
    @SerializedName("offset")
    val offset: Int?,
    @SerializedName("results")
    val results: List<T>?
)
