/*
 * Gson maps the JSON keys value and date_time into one nullable reading.
 */
package com.evrovik.entities.vital

import com.google.gson.annotations.SerializedName

data class ItemIntraDayDataSet(
    @SerializedName("value")
    val value: Double?,
    @SerializedName("date_time")
    val dateTime: String?
)
