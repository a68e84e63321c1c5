package com.galvoro.evrovik.data.model.labresult

import com.google.gson.annotations.SerializedName
import com.galvoro.core.data.model.TaxProfile

data class ProfessionalAdvice(
    @SerializedName("advice") val advice: String? = null,
    @SerializedName("fee") private val pFee: Double? = null,
    @SerializedName("follow_up_actions") val followUpActions: List<String>? = null,
    @SerializedName("is_abnormal") private val abnormal: Boolean?,
    @SerializedName("paid") private val isPaid: Boolean?,
    @SerializedName("tax_profile") val taxProfile: TaxProfile?
){
    /**
     * A missing paid flag reads as unpaid.
     */
    val paid: Boolean
        get() = isPaid ?: false
    /**
     * Falls back to SGD when the tax profile or its currency is null.
     */
    val currency: String
        get() = taxProfile?.currency ?: "SGD"

    /**
     * An absent fee reads as 0.0.
     */
    val fee: Double
        get() = pFee ?: 0.0

    val isAbnormal: Boolean
        get() = abnormal ?: false
}
