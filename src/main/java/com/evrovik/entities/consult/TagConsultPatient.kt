/*
 * Holds a tag's code, name and description, read from identically named JSON keys.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Kotlin callers must pass all three, since none has a default.
 */
@Parcelize
data class TagConsultPatient(
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    ): Parcelable
