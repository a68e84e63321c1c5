/*
 * Carries just name and content, both nullable and Gson-mapped; unlike MCType it is not
 * Parcelable.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

data class MCTypeBody(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("content")
    val content: String? = null
)
