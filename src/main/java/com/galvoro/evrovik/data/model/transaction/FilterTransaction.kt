/*
 * A single key/value filter pair mapped from JSON by Gson; either part may be null.
 */
package com.galvoro.evrovik.data.model.transaction

import com.google.gson.annotations.SerializedName

data class FilterTransaction(
        @SerializedName("key") val key: String?,
        @SerializedName("value") val value: String?
) {
    override fun toString(): String {
        return "FilterTransaction(key=$key, value=$value)"
    }
}
