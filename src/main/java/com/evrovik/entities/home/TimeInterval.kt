/*
 * Wraps a single nullable Long that Gson reads from the time_interval key.
 */
package com.evrovik.entities.home

import com.google.gson.annotations.SerializedName

data class TimeInterval(
    @SerializedName("time_interval")
    val time: Long?
)
