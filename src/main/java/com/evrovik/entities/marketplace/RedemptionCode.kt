/*
 * A redemption code together with its package redemption details; either part stays null when the
 * response omits it.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedemptionCode(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("package_redemption")
    val packageRedemption: PackageRedemptionCode? = null,
) : Parcelable
