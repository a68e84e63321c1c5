/*
 * Describes a redeemable package parsed from JSON, holding its name, description, tags, image and
 * a list of promotion coupons as benefits.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo
import com.evrovik.entities.teleconsult.Tags
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code so an instance can be passed between Android components;
 * every field is nullable.
 */
@Parcelize
data class PackageRedemptionCode(
    @SerializedName("description")
    val description: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("tags")
    val tags: List<Tags>?,
    @SerializedName("image")
    val image: ExtFileInfo?,
    @SerializedName("benefits")
    val benefits: List<PromotionCoupon>?
) : Parcelable
