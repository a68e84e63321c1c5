/*
 * Gson-mapped data class holding one coupon id with a payment source, cart items, shipping method,
 * service and BigDecimal subtotal; every field is nullable.
 */
package com.galvoro.evrovik.data.model.promotion

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class VerifyCoupon(
    @SerializedName("coupon_id")
    val couponId: String?,
    @SerializedName("payment_source_id")
    val paymentSourceId: String?,
    @SerializedName("items")
    val items: List<ProductItemApplyCoupon>?,
    @SerializedName("shipping")
    val shipping: ShippingMethod?,
    @SerializedName("service")
    val service: String?,
    @SerializedName("subtotal")
    val subTotal: BigDecimal?
)
