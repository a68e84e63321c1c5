/*
 * Describes a promotion banner as Gson reads it, using the snake_case JSON key in each
 * SerializedName annotation. The dates stay as raw strings and are not parsed, and every field is
 * nullable, so a missing key leaves null instead of failing.
 */
package com.galvoro.evrovik.data.model.promotion

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionBanner(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("started_date")
    val startedDate: String?,
    @SerializedName("expired_date")
    val expiredDate: String?,
    @SerializedName("position")
    val position: Int?,
    @SerializedName("web_image")
    val webImage: String?,
    @SerializedName("banner_image")
    val bannerImage: String?,
    @SerializedName("featured_image")
    val featuredImage: String?,
    @SerializedName("deep_link")
    val deepLink: String?,
    @SerializedName("intro_link")
    val introLink: String?,
    @SerializedName("external_link")
    val externalLink: String?,
    @SerializedName("intro_button_name")
    val introButtonName: String?
) : Parcelable
