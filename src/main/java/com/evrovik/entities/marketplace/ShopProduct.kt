/*
 * Holds a marketplace product parsed from JSON by Gson field names and passed between Android
 * components as a Parcelable. The flag helpers read the nested product type and fall back to false
 * when it is absent. The status, image and price accessors each reduce the raw nullable fields to
 * one value.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopProduct(

    @SerializedName("brand")
    val brand: Brand? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("currency_symbol")
    val currencySymbol: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("product_images")
    val productImages: List<ProductImage>? = null,

    @SerializedName("short_description")
    val shortDescription: String? = null,

    @SerializedName("tax_percent")
    val taxPercent: BigDecimal? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("regular_price")
    val regularPrice: BigDecimal? = null,

    @SerializedName("price_include_tax")
    val priceIncludedTax: BigDecimal? = null,

    @SerializedName("clinic_products")
    val clinicProducts: List<ClinicInProduct>? = null,

    @SerializedName("delivery_note")
    val deliveryNote: String? = null,

    @SerializedName("product_type")
    val productType: MarketProductType? = null,

    @SerializedName("coupons")
    val coupon: List<PromotionCoupon>? = null,

    @SerializedName("image_info")
    val imageInfo: ImageInfo? = null,

    @SerializedName("status")
    val status: String? = null

): Parcelable {

    /**
     * This field is declared outside the primary constructor, so Parcelize does not write it to
     * the parcel and data class equality ignores it. It starts as null after unparcelling or copy.
     */
    @JvmField
    var majorProductImage: ProductImage? = null

    fun requiredConsult(): Boolean = productType?.requiredConsult ?: false

    /**
     * This is true only when the status string maps to ACTIVE. Any other value, including a null
     * result from the lookup, gives false.
     */
    fun isActiveProduct(): Boolean = when (getProductStatus()) {
        ShopProductStatus.ACTIVE -> true
        else -> false
    }

    fun getProductStatus(): ShopProductStatus? = ShopProductStatus.fromString(status)

    fun enableIconRx(): Boolean = productType?.displayPrescriptionLabel ?: false

    fun hidePrice(): Boolean = productType?.hidePrice ?: false

    fun digitalProduct(): Boolean = productType?.digitalFulfillment ?: false

    val originImage: String?
        get() = imageInfo?.originalPath

    val majorImageUrl: String?
        get() {
            // The first image flagged as major is looked up once and cached
            if (majorProductImage == null) {
                // When no image is flagged major the cache stays null, so the list is searched
                // again on every read.
                majorProductImage = productImages?.firstOrNull { it.isImageMajor() }
            }
            return majorProductImage?.imageUrl
        }

    /**
     * The tax-inclusive price wins when present. For example, with priceIncludedTax null and
     * regularPrice 10, the result is 10. If both are null, the result is null.
     */
    val productPrice: BigDecimal?
        get() = priceIncludedTax ?: regularPrice
}
