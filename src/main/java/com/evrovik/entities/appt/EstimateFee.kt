/*
 * Holds an appointment's fee estimate as read from JSON through Gson's @SerializedName keys, and
 * parcelled by Parceler using bean serialization. Every field is nullable, and the helper methods
 * turn nullable values into plain booleans.
 */
package com.evrovik.entities.appt

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class EstimateFee
/**
 * Parceler rebuilds instances through this full constructor, so its parameter order must match the
 * fields.
 */
@ParcelConstructor
constructor(
    @SerializedName("appointment_id")
    val appointmentId: Int?,

    @SerializedName("booking_fee")
    val bookingFee: BigDecimal?,

    @SerializedName("currency_code")
    val currencyCode: String?,

    @SerializedName("discount")
    val discount: BigDecimal?,

    @SerializedName("surcharge")
    val surcharge: BigDecimal?,

    @SerializedName("surcharge_title")
    val surchargeTitle: String?,

    @SerializedName("has_tax")
    val hasTax: Boolean?,

    @SerializedName("tax")
    val tax: BigDecimal?,

    @SerializedName("tax_name")
    val taxName: String?,

    @SerializedName("total")
    val total: BigDecimal?,

    @SerializedName("credit_note_pdf_url")
    val creditNotePdfUrl: String?,

    @SerializedName("invoice_pdf_url")
    val invoicePdfUrl: String?,

    @SerializedName("payment_source_id")
    val paymentSourceId: String?,

    @SerializedName("loyalty_redemption_amount")
    val loyaltyAmount: BigDecimal?,

    @SerializedName("loyalty_redemption_points")
    val loyaltyPoints: Int?
) {

    // No-argument constructor that leaves every field null
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    fun hasCreditNotePdf(): Boolean {
        // Only null counts as absent, so an empty URL string still returns true.
        return creditNotePdfUrl != null
    }

    fun hasInvoicePdf(): Boolean {
        return invoicePdfUrl != null
    }

    fun hasTax(): Boolean {
        // Comparing with true maps both null and false to false, so a response without "has_tax"
        // reports no tax.
        return hasTax == true
    }

}
