/*
 * Gson wrapper for one nullable JSON string under the key rendered.
 */
package com.evrovik.entities.cmsservice

import com.google.gson.annotations.SerializedName

data class Rendered(
    @SerializedName("rendered")
    val rendered: String?
)
