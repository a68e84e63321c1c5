/*
 * Carries a brand's description, origin and name from JSON.
 */
package com.evrovik.entities.marketplace

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * All three fields default to null, so absent JSON keys leave them null.
 */
@Parcelize
data class Brand(
    @SerializedName("description")
    val description: String? = null,

    @SerializedName("made_in")
    val madeIn: String? = null,

    @SerializedName("name")
    val name: String? = null
) : Parcelable
