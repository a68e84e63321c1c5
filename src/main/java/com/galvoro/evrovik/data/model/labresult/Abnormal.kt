/*
 * Gson-mapped pair of a count and a list of names, both nullable.
 */
package com.galvoro.evrovik.data.model.labresult

import com.google.gson.annotations.SerializedName

data class Abnormal(
    @SerializedName("total")
    val total: Int?,
    @SerializedName("names")
    val names: List<String>?
)
