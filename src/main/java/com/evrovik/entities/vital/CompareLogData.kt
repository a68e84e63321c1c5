/*
 * Wraps a JSON change value and derives whether it is negative.
 */
package com.evrovik.entities.vital

import com.google.gson.annotations.SerializedName

data class CompareLogData(
    @SerializedName("change")
    val change: Double?
) {
    val isGreatProcess: Boolean?
        get() = when {
            // A change of exactly 0.0 gives null, while a null change is treated as 0.0 and gives
            // false.
            change == 0.0 -> null
            else -> (change ?: 0.0) < 0
        }
}
