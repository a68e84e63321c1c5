/*
 * Carries a code, id, name and type as nullable strings read from JSON keys of the same names.
 */
package com.evrovik.entities.teleconsult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize supplies the Parcelable implementation.
 */
@Parcelize
data class Tags(
    @SerializedName("code")
    val code: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable
