/*
 * Discount details filled from JSON by Gson and made Parcelable by Parcelize, with every property
 * nullable so an absent key leaves it null.
 */
package com.evrovik.entities.consult

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscountDetail(
    @SerializedName("currency") val currency: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("unit") val unit: String?,
    @SerializedName("value") val value: Int?
): Parcelable
