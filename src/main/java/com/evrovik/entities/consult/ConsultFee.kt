/*
 * Holds a consult's fee breakdown as it is parsed from JSON by Gson and passed between Android
 * components as a Parcelable. Gson fills the constructor properties through their snake_case
 * serialized names. Every property is nullable and defaults to null, so callers must handle any
 * amount or list being absent. A few amounts, such as discount, subTotal, taxTotal, adminFee and
 * practiceCost, and the invoice detail are var, so they can be reassigned after parsing. The
 * helper members at the end derive their answers from these fields on each call rather than
 * storing them.
 */
package com.evrovik.entities.consult

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor properties only, so the body
 * property fixFee is never written to the parcel and is recomputed from fixedFee and feeSetting
 * after the object is read back.
 */
@Parcelize
data class ConsultFee(
        @SerializedName("base_summary_fee")
        val baseSummaryFee: BigDecimal? = null,
        @SerializedName("fee_setting")
        val feeSetting: FeeSetting? = null,
        @SerializedName("consult_discount")
        var consultDiscount: BigDecimal? = null,
        @SerializedName("consult_subsidy")
        var consultSubsidy: BigDecimal? = null,

        @SerializedName("consult_tax")
        val consultTax: BigDecimal? = null,

        @SerializedName("consult_total")
        val consultTotal: BigDecimal? = null,

        @SerializedName("currency")
        val currency: String? = null,

        @SerializedName("currency_name")
        val currencyName: String? = null,

        @SerializedName("discount_detail")
        val discountDetail: DiscountDetail? = null,
        @SerializedName("initial_fee")
        val initialFee: BigDecimal? = null,
        @SerializedName("invoice_detail")
        var invoiceDetail: InvoiceDetail? = null,

        @SerializedName("fixed_fee")
        val fixedFee: BigDecimal? = null,

        @SerializedName("floor_consult_fee")
        val floorConsultFee: BigDecimal? = null,
        @SerializedName("order_id")
        val orderId: Int? = null,
        @SerializedName("payers")
        val payers: List<PayerAPI>? = null,
        @SerializedName("payment_status")
        val paymentStatus: String? = null,

        @SerializedName("priority_queue_fee")
        val priorityQueueFee: BigDecimal? = null,

        @SerializedName("priority_queue_subsidy")
        val priorityQueueSubsidy: BigDecimal? = null,

        @SerializedName("priority_queue_tax")
        val priorityQueueTax: BigDecimal? = null,

        @SerializedName("priority_queue_total")
        val priorityQueueTotal: BigDecimal? = null,

        @SerializedName("sub_total")
        var subTotal: BigDecimal? = null,

        @SerializedName("subsequent_fee")
        val subsequentFee: BigDecimal? = null,

        @SerializedName("subsequent_minute_fee")
        val subsequentMinuteFee: BigDecimal? = null,

        @SerializedName("surcharge")
        val surcharge: BigDecimal? = null,

        @SerializedName("surcharge_fee")
        val surchargeFee: BigDecimal? = null,

        @SerializedName("tax_name")
        val taxName: String? = null,

        @SerializedName("tax_percent")
        val taxPercent: BigDecimal? = null,

        @SerializedName("tax_total")
        var taxTotal: BigDecimal? = null,

        @SerializedName("loyalty_amount")
        val loyaltyAmount: BigDecimal? = null,

        @SerializedName("loyalty_points")
        val loyaltyPoints: Int? = null,

        @SerializedName("delivery_fee")
        val deliveryFee: BigDecimal? = null,

        @SerializedName("prescription_orders")
        val prescriptionOrders: List<PrescriptionOrder>? = null,

        @SerializedName("discount")
        var discount: BigDecimal? = null,

        @SerializedName("total_price")
        val totalPrice: BigDecimal? = null,

        @SerializedName("admin_fee")
        var adminFee: BigDecimal? = null,

        @SerializedName("practice_cost")
        var practiceCost: BigDecimal? = null
) : Parcelable {

    // Falls back to the fee setting's fixed fee when none is given directly
    @IgnoredOnParcel
    val fixFee: BigDecimal?
        get() = fixedFee ?: feeSetting?.fixedFee

    // Returns true whenever a discount detail object is present, even if consultSubsidy is null or
    // zero, because the subsidy amount itself is never checked.
    fun hasSubsidy() = discountDetail != null

    // Relies on the tax name alone, so a fee with a tax name and a zero or null taxPercent still
    // reports that it has tax.
    fun hasTax() = taxName != null

    // Converts the raw status string on every call, and what a null or unrecognised string yields
    // depends on getByValue.
    fun paymentStatus() = ConsultPaymentStatus.getByValue(paymentStatus)

}
