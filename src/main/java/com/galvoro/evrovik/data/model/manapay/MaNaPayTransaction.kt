package com.galvoro.evrovik.data.model.manapay

import android.content.Context
import com.evrovik.entities.manapay.MaNaPayPatient
import com.galvoro.evrovik.R
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * One wallet transaction: a top-up, payment, transfer, withdrawal or refund, with its documents.
 */
data class MaNaPayTransaction(
    @SerializedName("id") val transactionId: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("amount") val amount: BigDecimal? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("created_at") val date: Date = Date(0),
    @SerializedName("receipt_number") val receiptNumber: String? = null,
    @SerializedName("invoice_number") val invoiceNumber: String? = null,
    @SerializedName("credit_note_number") val creditNoteNumber: String? = null,
    @SerializedName("ref_invoice_number") val refInvoiceNumber: String? = null,
    @SerializedName("sender") val sender: MaNaPayPatient? = null,
    @SerializedName("recipient") val recipient: MaNaPayPatient? = null,
)

/** The type as TransactionType; null for a missing transaction or a type this app does not know. */
fun MaNaPayTransaction?.getType(): TransactionType? = TransactionType.getFromType(this?.type)

/** True when the user with this id sent the transfer. */
fun MaNaPayTransaction.fromMyTransfer(userId: Int?): Boolean = userId != null && sender?.userId == userId

/** First and last name; the "not available" text when neither is given. */
fun MaNaPayPatient?.getFullName(context: Context): String =
    listOfNotNull(this?.firstName, this?.lastName).joinToString(" ").trim()
        .ifBlank { context.getString(R.string.not_available) }
