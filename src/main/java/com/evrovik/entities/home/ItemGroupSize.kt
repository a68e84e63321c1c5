/*
 * One size dimension, with a type string and a numeric dimension value, both nullable.
 */
package com.evrovik.entities.home

import com.google.gson.annotations.SerializedName

data class ItemGroupSize(
    @SerializedName("type")
    val type: String?,
    @SerializedName("dimension")
    val dimension: Double?
)
