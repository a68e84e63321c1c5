/*
 * Holds an id, name and icon, filled by Gson from JSON keys of the same names and passable as a
 * Parcelable.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class WMMedicationApproachConfig(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("icon")
    val icon: String?
): Parcelable
