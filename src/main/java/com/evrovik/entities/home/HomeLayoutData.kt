/*
 * Section payload: a model string, an ApiModel naming its endpoint and service, and a nullable
 * list of ItemHomeLayoutData entries.
 */
package com.evrovik.entities.home

import com.google.gson.annotations.SerializedName

data class HomeLayoutData(
    @SerializedName("model")
    val model: String?,
    @SerializedName("api")
    val api: ApiModel?,
    @SerializedName("items")
    val items: List<ItemHomeLayoutData>?
)
