package com.evrovik.entities.common

import com.google.gson.annotations.SerializedName

/**
 * A list response read through `records`; the list comes in the backend's usual "data" envelope and
 * is empty when the response has none.
 */
class ObjectRecords<T>(
    @SerializedName("data")
    val records: List<T> = emptyList()
)
