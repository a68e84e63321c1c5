package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitAudit(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("benefit_scheme_item_id")
    val benefitSchemeItemId: String? = null,
    @SerializedName("spent_amount")
    val spentAmount: BigDecimal? = null,
    @SerializedName("balance")
    val balance: BigDecimal = BigDecimal.ZERO
) : Parcelable
