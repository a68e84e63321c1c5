package com.evrovik.entities.invoice

import com.google.gson.annotations.SerializedName

/**
 * Represents a unique invoice entity
 * @property invoiceId represents an Int to refer to the invoice uniquely
 * @property description represents a String containing a brief description on the invoice
 */
data class InvoicesInfo(
    @SerializedName("invoice_id") val invoiceId: Int?,
    @SerializedName("description") val description: String?
)
