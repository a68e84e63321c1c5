/*
 * Holds one transaction record as Gson reads it from JSON. The Kotlin property names differ from
 * the JSON keys through SerializedName, so "total" becomes amount and "created_at" becomes
 * transactionDate.
 */
package com.galvoro.evrovik.data.model.transaction

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the JSON leaves its property null.
 * isRefundedTransaction returns false when isRefunded is null or any value other than 1, such as 0
 * or 2.
 */
data class TransactionInfo(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("total")
    val amount: Int?,
    @SerializedName("credit_note_number")
    val creditNoteNumber: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("invoice_number")
    val invoiceNumber: String?,
    @SerializedName("evrovik_service_id")
    val serviceId: String?,
    @SerializedName("evrovik_service")
    val serviceType: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("created_at")
    val transactionDate: String?,
    @SerializedName("payment_type")
    val type: String?,
    @SerializedName("refunded")
    val isRefunded: Int?
) {
    // The server marks a refunded transaction with the flag value 1
    val isRefundedTransaction : Boolean
        get() = isRefunded == 1
}
