/*
 * Carries a coupon condition's nullable list of bank strings from the JSON key banks.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponCondition(
    @SerializedName(value = "banks")
    val banks: List<String>?,
) : Parcelable
