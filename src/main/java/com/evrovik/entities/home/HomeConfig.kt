/*
 * Top-level home configuration: layout definitions come under "layouts" and content sections under
 * "configuration", and both lists are nullable.
 */
package com.evrovik.entities.home

import com.google.gson.annotations.SerializedName

data class HomeConfig(

    @SerializedName("layouts")
    val layouts: List<HomeLayoutConfig>?,

    @SerializedName("configuration")
    val configuration: List<HomeMainData>?

)
