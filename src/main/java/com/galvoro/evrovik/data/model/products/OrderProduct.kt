/*
 * Models one ordered item that Gson maps from snake_case JSON keys and that the parcelize plugin
 * makes Parcelable so it can be passed between Android components.
 */
package com.galvoro.evrovik.data.model.products

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.appt.ApptClinic
import com.evrovik.entities.marketplace.PromotionCoupon
import com.evrovik.entities.marketplace.ShopProduct

import java.math.BigDecimal

import kotlinx.parcelize.Parcelize

/**
 * Every one of the nine properties defaults to null, so a JSON key that is missing leaves that
 * property null. The two money amounts, priceIncludedTax and chargedPrice, are BigDecimal so that
 * decimal prices are not rounded. The generated equals and copy cover all nine properties.
 */
@Parcelize
data class OrderProduct(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("product")
    val product: ShopProduct? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("price_include_tax")
    val priceIncludedTax: BigDecimal? = null,

    @SerializedName("preferred_date")
    val preferredDate: String? = null,

    @SerializedName("extra_data")
    val extraData: OrderExtraData? = null,

    @SerializedName("clinic_info")
    val clinicInfo: ApptClinic? = null,

    @SerializedName("coupon")
    val coupon: PromotionCoupon? = null,

    @SerializedName("charged_price")
    val chargedPrice: BigDecimal? = null


) : Parcelable
