/*
 * Parcelable, nullable name and description read from JSON keys of the same names.
 */
package com.galvoro.chat.data.emc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DigiMcTypeDetail(
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
) : Parcelable {
    /**
     * Leaves both fields null.
     */
    constructor() : this(null, null)
}
