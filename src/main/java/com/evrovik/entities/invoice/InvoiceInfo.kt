package com.evrovik.entities.invoice

import com.google.gson.annotations.SerializedName
import com.evrovik.entities.file.ExtFileInfo

/**
 * Represents an invoice that would be created with fields
 * @property fileInfo an object that holds customized information on the file
 * @property invoiceNumber a String containing the number of the invoice
 * @property paymentMethod a String containing the payment mode relevant to the invoice
 * @property receiptNumber a String containing the number of the receipt for the invoice
 */
data class InvoiceInfo(
    @SerializedName("file_info") val fileInfo: ExtFileInfo?,
    @SerializedName("invoice_number") val invoiceNumber: String?,
    @SerializedName("payment_method") val paymentMethod: String?,
    @SerializedName("receipt_number") val receiptNumber: String?
)
