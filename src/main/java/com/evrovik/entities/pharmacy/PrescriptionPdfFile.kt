/*
 * Holds a prescription PDF's name and original path from JSON; the no-arg constructor leaves both
 * null.
 */
package com.evrovik.entities.pharmacy

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrescriptionPdfFile(
    @SerializedName("name")
    val name: String?,
    @SerializedName("original_path")
    val originalPath: String?
):Parcelable{
    constructor():this(null,null)
}
