/*
 * Request body for estimating an order, holding a payment source, coupon codes, item entries, a
 * medicine request id, shipping info and a use-points flag, each nullable and named for JSON by
 * Gson.
 */
package com.galvoro.evrovik.data.model.products

import com.google.gson.annotations.SerializedName
import com.galvoro.evrovik.data.model.promotion.ProductItemApplyCoupon

data class EstimateOrderProduct(
    @SerializedName("payment_source_id")
    val paymentSourceId: String?,
    @SerializedName("coupons")
    val coupons: List<String>?,
    @SerializedName("items")
    val items: List<ProductItemApplyCoupon>?,
    @SerializedName("medicine_request_id")
    val medicineRequestId: String?,
    @SerializedName("shipping")
    val shipping: ShipInfo?,
    @SerializedName("use_points")
    val usePoints: Boolean?

)
