package com.galvoro.evrovik.data.model.ewallet

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Tops up the wallet by amount (in currency) from the saved card paymentSourceId.
 */
data class TopUpBody(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("currency") val currency: String,
    @SerializedName("payment_source_id") val paymentSourceId: String,
)
