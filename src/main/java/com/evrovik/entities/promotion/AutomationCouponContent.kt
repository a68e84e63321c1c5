/*
 * Describes what an automated coupon shows: its title, image, description and button link. Gson
 * maps it from JSON, and it is Parcelable together with its nested image info.
 */
package com.evrovik.entities.promotion

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.marketplace.ImageInfo
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the nested image info into the same parcel, so ImageInfo must be a type
 * Parcelize can write.
 */
@Parcelize
data class AutomationCouponContent(
    @SerializedName("title")
    val title: String?,
    @SerializedName("image_file_info")
    val imageFile: ImageInfo?,
    @SerializedName("button_link")
    val buttonLink: String?,
    @SerializedName("description")
    val description: String?
) : Parcelable
