/*
 * Gson-mapped data class holding a list of coupon ids plus the same payment, item, shipping,
 * service and subtotal fields.
 */
package com.galvoro.evrovik.data.model.promotion

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Only serviceId defaults to null, so callers may omit it; it is written under the
 * consult_service_id key.
 */
data class VerifyMultipleCoupon(
    @SerializedName("coupon_ids")
    val couponIds: List<String>?,
    @SerializedName("payment_source_id")
    val paymentSourceId: String?,
    @SerializedName("items")
    val items: List<ProductItemApplyCoupon>?,
    @SerializedName("shipping")
    val shipping: ShippingMethod?,
    @SerializedName("service")
    val service: String?,
    @SerializedName("subtotal")
    val subTotal: BigDecimal?,
    @SerializedName("consult_service_id")
    val serviceId: String? = null
)
