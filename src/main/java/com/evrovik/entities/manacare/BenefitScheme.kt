/*
 * A ManaCare benefit scheme: its type, whether unused credit carries into the next period, its
 * items and an overall cap. isNoLimit looks type up in TypeBenefitScheme on every read. Because
 * isNoLimit is left out of the parcel, it is worked out again from type after unparcelling.
 */
package com.evrovik.entities.manacare

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitScheme(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("bring_remaining_credit_next_period")
    val bringRemainingCreditNextPeriod: Boolean? = null,
    @SerializedName("benefit_scheme_items")
    val benefitSchemeItems: List<BenefitSchemeItem>? = null,
    @SerializedName("cap")
    val cap: BigDecimal? = null
) : Parcelable {
    /**
     * True only when type is "no_limit".
     */
    @IgnoredOnParcel
    val isNoLimit: Boolean
        get() = TypeBenefitScheme.valueMap[type] == TypeBenefitScheme.NO_LIMIT
}
