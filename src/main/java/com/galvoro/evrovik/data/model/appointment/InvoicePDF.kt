/*
 * Gson model for invoice data: invoice and credit-note PDF URLs plus booking fee, discount, tax
 * and total as strings with a currency code, so sums need parsing first.
 */
package com.galvoro.evrovik.data.model.appointment

import com.google.gson.annotations.SerializedName

data class InvoicePDF(
    @field:SerializedName("invoice_pdf_url")
    val invoicePdfUrl: String?,
    @field:SerializedName("credit_note_pdf_url")
    val creditNotePdfUrl: String?,
    @field:SerializedName("booking_fee")
    val bookingFee: String?,
    @field:SerializedName("discount")
    val discount: String?,
    @field:SerializedName("tax")
    val tax: String?,
    @field:SerializedName("total")
    val total: String?,
    @field:SerializedName("currency_code")
    val currencyCode: String?
)
