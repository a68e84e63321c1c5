/*
 * A JSON-mapped filter option with an optional name and numeric id.
 */
package com.galvoro.evrovik.data.model.manapay

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class TransactionFilter(
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: Int? = null,
)
