/*
 * Holds one marketplace order parsed from JSON, mapping each snake_case key to a Kotlin property
 * through Gson's SerializedName annotation.
 */
package com.evrovik.entities.marketplace

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.invoice.InvoiceInfo
import java.math.BigDecimal

/**
 * Every field is nullable, so callers must handle absent values; status stays a raw string, which
 * OrderStatus.findByCode can turn into an enum constant.
 */
data class OrderInfo(
    @SerializedName("invoice_info")
    val invoiceInfo: InvoiceInfo?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("shipping_price")
    val shippingPrice: BigDecimal?,
    @SerializedName("shipping_discount")
    val shippingDiscount: BigDecimal?,
    @SerializedName("discount")
    val discount: BigDecimal?,
    @SerializedName("subtotal_price")
    val subTotal: BigDecimal?,
    @SerializedName("total_price")
    val total: BigDecimal?,
    @SerializedName("loyalty_amount")
    val loyaltyAmount: BigDecimal?,
    @SerializedName("loyalty_points")
    val loyaltyPoints: Int?
)
