/*
 * Holds a home layout configuration that Gson fills from snake_case JSON keys; every property is
 * nullable.
 */
package com.evrovik.entities.home

import com.google.gson.annotations.SerializedName

/**
 * Only scrollDirection lacks a default, so constructor calls must pass it.
 */
data class ItemHomeLayoutConfig(
        @SerializedName("scroll_direction")
        val scrollDirection: String?,
        @SerializedName("group_size")
        val groupSize: GroupSize? = null,
        @SerializedName("item_size")
        val itemSize: GroupSize? = null,
        @SerializedName("paging")
        val paging: Boolean? = null
)
