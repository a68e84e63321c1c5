/*
 * One item of a benefit scheme: its name, and its amount and cap as exact BigDecimals. It also
 * holds the benefit group that lists the clinic types where it can be used.
 */
package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitSchemeItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("amount")
    val amount: BigDecimal? = null,
    @SerializedName("cap")
    val cap: BigDecimal? = null,
    @SerializedName("benefit_group")
    val benefitGroup: BenefitGroup? = null
) : Parcelable
