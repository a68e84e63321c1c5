/*
 * Holds the original, preview and thumbnail paths of one coupon image, all nullable strings read
 * by Gson and passed through Parceler.
 */
package com.evrovik.entities.invoice.promotion

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class CouponImg
@ParcelConstructor constructor(
    @SerializedName("original_path")
    val originalPath: String? = null,
    @SerializedName("preview_path")
    val previewPath: String? = null,
    @SerializedName("thumb_path")
    val thumbPath: String? = null)
