/*
 * Pairs an icon's id with its original_path from JSON; both strings may be null.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class IconInfo(
    @SerializedName("id")
    val id: String?,

    @SerializedName("original_path")
    val originalPath: String?
) : Parcelable
