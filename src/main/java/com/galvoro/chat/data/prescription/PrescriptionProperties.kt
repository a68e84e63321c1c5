/*
 * Carries a prescription's payment and status fields, read by Gson from snake_case JSON keys, plus
 * two derived flags.
 */
package com.galvoro.chat.data.prescription

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PrescriptionProperties(
    @SerializedName(value = "payment_status")
    val paymentStatus: String?,
    @SerializedName(value = "is_prepayment")
    val isPrepayment: Boolean?,
    @SerializedName(value = "currency")
    val currency: String?,
    @SerializedName(value = "total")
    val total: BigDecimal?,
    @SerializedName(value = "status")
    val status: String?
) {
    /**
     * Case-insensitive match; a null status gives false.
     */
    val isExpired get() = status.equals(other = "expired", ignoreCase = true)
    /**
     * Exact, case-sensitive match; a null paymentStatus gives false.
     */
    val isPaid get() = paymentStatus == "succeeded"
}
