/*
 * Holds one order as parsed from JSON through Gson's SerializedName keys, and can be passed
 * between Android components as a Parcelable. Every property is nullable with a null default, so a
 * key missing from the JSON stays null. Helper methods derive values from the raw fields: a cached
 * order date, the net shipping cost and a health-screening check.
 */
package com.galvoro.evrovik.data.model.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.marketplace.ProductTypeEnum
import com.galvoro.date_converter.toDate
import com.galvoro.ext.getProductTypeEnum
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.Date
import java.util.TimeZone

@Parcelize
data class OrderInfo(
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("currency_symbol") val currencySymbol: String? = null,
    @SerializedName("customer") val customer: CustomerInfo? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("order_products") val orderProducts: List<OrderProduct>? = null,
    @SerializedName("shipping_price") val shippingPrice: BigDecimal? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("subtotal_price") val subtotalPrice: BigDecimal? = null,
    @SerializedName("tax") val tax: BigDecimal? = null,
    @SerializedName("total_price") val totalPrice: BigDecimal? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("discount") val discount: BigDecimal? = null,
    @SerializedName("medicine_request") val medicineRequest: MedicineRequestData? = null,
    @SerializedName("shipping") val infoShipping: ShippingInfo? = null,
    @SerializedName("shipping_discount") val shippingDiscount: BigDecimal? = null,
    @SerializedName("payment_source_id") val paymentSourceId: String? = null,
    @SerializedName("loyalty_amount") val loyaltyAmount: BigDecimal? = null,
    @SerializedName("loyalty_points") val loyaltyPoints: Int? = null
) : Parcelable {


    /**
     * JvmField leaves out the generated getter, which would otherwise clash with the explicit
     * getDate() below. Parcelize writes only constructor properties, so this cache is not kept in
     * the parcel.
     */
    @JvmField
    var date: Date? = null

    // Parses createdAt (falling back to updatedAt) once and caches the result
    fun getDate(): Date? {
        // A null result is not cached, so if neither timestamp yields a date, each call parses
        // again.
        date?.let { return it }

        // Both timestamps are read as UTC, in a pattern with no fractional seconds or zone suffix.
        date =
            createdAt?.toDate("yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("UTC"))
                ?: updatedAt?.toDate("yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("UTC"))
        return date
    }

    fun getShippingAfterDiscount(): BigDecimal {
        // For example, shipping 10.00 with discount 2.50 gives 7.50. A null discount counts as
        // zero, and a null shipping price gives zero whatever the discount is.
        return shippingPrice?.subtract(shippingDiscount ?: BigDecimal.ZERO) ?: BigDecimal.ZERO
    }

    fun isHealthScreeningOrder(): Boolean {
        val products = orderProducts.orEmpty()
        // A null or empty list returns false, and so do two products even when both are
        // screenings.
        if (products.size != 1) return false
        return ProductTypeEnum.isHealthScreening(products[0].product?.getProductTypeEnum())

    }

}
