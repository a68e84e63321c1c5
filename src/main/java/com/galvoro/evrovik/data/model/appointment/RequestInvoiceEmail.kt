package com.galvoro.evrovik.data.model.appointment

import com.google.gson.annotations.SerializedName

/**
 * Asks for a copy of an invoice to be sent to this email address.
 */
data class RequestInvoiceEmail(
    @SerializedName("email") val email: String?,
)
