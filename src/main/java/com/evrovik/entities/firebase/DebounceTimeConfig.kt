/*
 * Holds the global search debounce time read through Gson, with 700 as the default.
 */
package com.evrovik.entities.firebase

import com.google.gson.annotations.SerializedName

data class DebounceTimeConfig(
    @SerializedName("global_search")
    val globalSearch: Long = 700
)
