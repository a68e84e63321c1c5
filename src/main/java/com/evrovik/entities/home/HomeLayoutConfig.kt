/*
 * Pairs a nullable layout type string with its nullable ItemHomeLayoutConfig, both mapped by Gson.
 */
package com.evrovik.entities.home

import com.google.gson.annotations.SerializedName

data class HomeLayoutConfig(

    @SerializedName("type")
    val type: String?,

    @SerializedName("config")
    val config: ItemHomeLayoutConfig?

)
