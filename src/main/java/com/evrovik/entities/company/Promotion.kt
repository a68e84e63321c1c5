/*
 * Gson-mapped promotion id and code, both nullable, made Parcelable by the Parcelize plugin.
 */
package com.evrovik.entities.company

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Promotion(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("code")
    val code: String? = null,
) : Parcelable
