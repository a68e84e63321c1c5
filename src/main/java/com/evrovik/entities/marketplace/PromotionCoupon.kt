/*
 * A parcelable coupon record mapped from JSON by Gson field names, with every field defaulting to
 * null, plus derived checks over those fields. Status and redemption type are matched exactly
 * against fixed strings, while the service name is lowercased first.
 */
package com.evrovik.entities.marketplace

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evrovik.entities.teleconsult.Tags
import kotlinx.parcelize.Parcelize
import java.util.Locale

@Parcelize
data class PromotionCoupon(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("started_date") val startedDate: String? = null,
    @SerializedName("expired_date") val expiredDate: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("max_uses") val maxUses: Int? = null,
    @SerializedName("max_uses_per_user") val maxUsesPerUser: Int? = null,
    @SerializedName("num_uses") val numUses: Int? = null,
    @SerializedName("num_uses_of_current_user") val numUsesCurrentUser: Int? = null,
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("icon_info") val iconInfo: IconInfo? = null,
    @SerializedName("redemption_type") val redemptionType: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("applied_with_other_coupons") val appliedWithOtherCoupon: Boolean? = null,
    @SerializedName("promotion_type") val promotionType: PromotionType? = null,
    @SerializedName("service") val service: ServiceApplyPromotion? = null,
    @SerializedName("rules") val rules: List<RuleCoupon>? = null,
    @SerializedName("auto_applied") val autoApplied: Boolean? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("short_name") val shortName: String? = null,
    @SerializedName("redemption_code") val redemptionCode: RedemptionCode? = null,

    ) : Parcelable {
    // Yields null when either redemptionCode or its packageRedemption is null.
    val packageTags: List<Tags>?
        get() {
            return redemptionCode?.packageRedemption?.tags
        }

    fun hasBankCondition(): Boolean {
        // True once any rule has a non-empty banks list; a null condition counts as no banks, and
        // null or empty rules give false.
        return rules?.any { !it.condition?.banks.isNullOrEmpty() } ?: false
    }

    fun getType(): EnumDiscountType? {
        // Hands null to fromString when promotionType or its type is missing.
        return EnumDiscountType.fromString(promotionType?.type)
    }

    fun isActive(): Boolean {
        // Case-sensitive, so "Active" or a null status gives false.
        return status == "active"
    }

    fun isMarketService(): Boolean {
        // Locale.ROOT keeps lowercasing independent of the device locale, so "MarketPlace"
        // matches.
        return (service?.name?.lowercase(Locale.ROOT) == "marketplace")
    }

    fun isPrivateCoupon(): Boolean {
        // Exact comparison; a null redemptionType gives false.
        return redemptionType == "reward"
    }
}
