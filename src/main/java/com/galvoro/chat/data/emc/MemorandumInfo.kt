/*
 * Maps the paid flag; it has no default, so Kotlin callers must pass it, and null is allowed.
 */
package com.galvoro.chat.data.emc

import com.google.gson.annotations.SerializedName

data class MemorandumInfo(

    @SerializedName("paid")
    val paid: Boolean?
)
