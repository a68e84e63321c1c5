/*
 * Holds a wallet's credit and spending figures, read by Gson from JSON and parcelable for passing
 * between Android components.
 */
package com.evrovik.entities.manapay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Amounts are BigDecimal so decimal values such as 0.10 are kept exactly rather than rounded as
 * doubles.
 */
@Parcelize
data class MaNaWallet(
    @SerializedName("available_credit") val availableCredit: BigDecimal?,
    @SerializedName("credit_limit") val creditLimit: BigDecimal?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("refunded_amount") val refundedAmount: BigDecimal?,
    @SerializedName("spent_amount") val spentAmount: BigDecimal?,
) : Parcelable
