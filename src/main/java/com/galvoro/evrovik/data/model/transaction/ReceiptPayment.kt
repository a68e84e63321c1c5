/*
 * Holds one payment entry of a receipt as Gson reads it from snake_case JSON keys, with every
 * field nullable so that absent keys stay null.
 */
package com.galvoro.evrovik.data.model.transaction

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Amounts use BigDecimal to keep decimal values exact, timestamps stay unparsed strings, and
 * paymentMethod of the first entry is what ReceiptInfo.paymentSource maps to a PaymentSourceType.
 */
data class ReceiptPayment(
    @SerializedName("amount")
    val amount: BigDecimal?,
    @SerializedName("amount_captured")
    val amountCaptured: BigDecimal?,
    @SerializedName("amount_refunded")
    val amountRefunded: BigDecimal?,
    @SerializedName("captured")
    val captured: Boolean?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("invoice_id")
    val invoiceId: Int?,
    @SerializedName("manapay_payment_id")
    val manapayPaymentId: String?,
    @SerializedName("order_id")
    val orderId: Int?,
    @SerializedName("payment_method")
    val paymentMethod: String?,
    @SerializedName("payment_method_id")
    val paymentMethodId: String?,
    @SerializedName("receipt_number")
    val receiptNumber: String?,
    @SerializedName("refunded")
    val refunded: Boolean?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)
