/*
 * Holds one wallet record as Gson parses it from JSON, and passes it between Android components as
 * a Parcelable. Every field is nullable, so a key missing from the response leaves its property
 * null.
 */
package com.galvoro.evrovik.data.model.manapay

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class MaNaPayInfo(
    @SerializedName("available_credit") val availableCredit: BigDecimal?,
    @SerializedName("balance") val balanceAtomic: BigDecimal?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("credit_limit") val creditLimit: BigDecimal?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("cycle_refunded_amount") val cycleRefundedAmount: BigDecimal?,
    @SerializedName("cycle_spent_amount") val cycleSpentAmount: BigDecimal?,
    @SerializedName("id") val id: String?,
    @SerializedName("is_active") val active: Boolean?,
    @SerializedName("is_master_wallet") val masterWallet: Boolean?,
    @SerializedName("type") val type: String?,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("business_id") val businessId: String?
) : Parcelable {

    /**
     * This getter has no backing field and is recomputed from type on each access. Neither Gson
     * nor Parcelize stores it.
     */
    val typeEnum get() = MaNaPayType.findByCode(type)
}
