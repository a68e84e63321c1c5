/*
 * One goal target with its type, unit and numeric value, any of which may be null.
 */
package com.evrovik.entities.vital

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemPropertiesVitalGoal(
    @SerializedName("type")
    val type: String?,
    @SerializedName("unit")
    val unit: String?,
    @SerializedName("value")
    val value: Double?
) : Parcelable
