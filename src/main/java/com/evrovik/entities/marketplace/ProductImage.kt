/*
 * A marketplace product image: its URL and whether it is the major image. isImageMajor turns the
 * nullable flag into a plain Boolean.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductImage(
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @SerializedName("is_major")
    val isMajor: Boolean? = null,
) : Parcelable {
    /**
     * A missing flag counts as not major.
     */
    fun isImageMajor() = isMajor == true
}
