/*
 * Holds one coupon as Gson reads it from JSON, with each property filled from the key in its
 * SerializedName annotation, and lets Parceler carry it between Android components. Every property
 * is nullable and defaults to null, so a key absent from the JSON leaves null. Dates stay raw
 * strings. discountTypeEnum turns the raw discount_type string into a DiscountType each time it is
 * read.
 */
package com.evrovik.entities.invoice.promotion

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class Coupon
/**
 * Because every parameter has a default, Kotlin on the JVM also emits a no-argument constructor.
 * Parceler rebuilds the object through this annotated constructor, matching parameters to
 * properties by name.
 */
@ParcelConstructor constructor(
    @SerializedName("id") val id: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("start_at") val startAt: String? = null,
    @SerializedName("end_at") val endAt: String? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("discount_type") val discountType: String? = null,
    @SerializedName("discount_amount") val discountAmount: BigDecimal? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("banner_file_id") val bannerFileId: String? = null,
    @SerializedName("icon_file_id") val iconFileId: String? = null,
    @SerializedName("featured") val featured: Boolean? = null,
    @SerializedName("apply_on_doctor") val applyOnDoctor: String? = null,
    @SerializedName("apply_on_payment_method") val applyOnPaymentMethod: String? = null,
    @SerializedName("apply_on_marketplace_product") val applyOnMarketplaceProduct: String? = null,
    @SerializedName("apply_on_country") val applyOnCountry: String? = null,
    @SerializedName("banner_url") val bannerUrl: CouponImg? = null,
    @SerializedName("icon_url") val iconUrl: CouponImg? = null,
    @SerializedName("cover_url") val coverUrl: CouponImg? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("doctor_pool_id") val doctorPoolId: String? = null,
    @SerializedName("subtitle") val subTitle: String? = null
) {
    // This property is declared outside the constructor, so data-class equals, hashCode, copy and
    // toString ignore it. It has no backing field, and each read calls findByCode again.
    val discountTypeEnum: DiscountType?
        get() = DiscountType.findByCode(discountType)
}
