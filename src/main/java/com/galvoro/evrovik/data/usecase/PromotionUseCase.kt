/*
 * Wraps PromotionsService calls for promotions, coupons, membership points and rewards, unwrapping
 * the response data where callers need only the payload. Coupon lists flow through getAllCoupons,
 * which removes duplicates by id, and getMyCoupons then optionally reorders them and maps each one
 * for display using the held Context. Every method suspends on exactly one service call, and only
 * the service and context are shared.
 */
package com.galvoro.evrovik.data.usecase

import android.content.Context

import com.evrovik.entities.promotion.membership.EstimateUsablePoints
import com.galvoro.evrovik.data.model.promotion.ServiceType
import com.galvoro.evrovik.data.model.promotion.VerifyCoupon
import com.galvoro.evrovik.data.model.promotion.VerifyMultipleCoupon
import com.galvoro.evrovik.data.remote.PromotionsService
import com.galvoro.evrovik.ui.home.profile.reward.model.toItemCouponDataShow
import com.galvoro.evrovik.ui.personalcare.promotion.createdDate

import java.math.BigDecimal

class PromotionUseCase(
    val promotionsService: PromotionsService,
    private val context: Context
) {

    suspend fun getFeaturePromo() = promotionsService.getFeaturePromotions().data
    suspend fun getListBanner() = promotionsService.getListBanners()
    /**
     * A null service type sends a null filter; distinctBy keeps the first coupon for each id, and
     * the result is null when the response or its data is null.
     */
    suspend fun getAllCoupons(service: ServiceType?) =
        promotionsService.getListCoupons(service?.value)?.data?.distinctBy { it.id }

    /**
     * When sortByRedeem is true, coupons are ordered by createdDate() descending before mapping;
     * otherwise the server order is kept.
     */
    suspend fun getMyCoupons(service: ServiceType?, sortByRedeem: Boolean = false) =
        getAllCoupons(service)
            ?.let { if (sortByRedeem) it.sortedByDescending { it.createdDate() } else it }
            ?.map { it.toItemCouponDataShow(context) }

    suspend fun getDetailCoupon(idCoupon: String?) =
        promotionsService.getDetailCoupon(idCoupon)

    suspend fun searchCouponByCode(code: String, service: ServiceType) =
        promotionsService.searchCouponByCode(code, service.value)

    /**
     * Falls back to false when the profile data or its flag is null.
     */
    suspend fun isAvailableUsePoint() =
        promotionsService.getMembershipProfile().data?.isAbleToUsePoints ?: false

    suspend fun getRewardInfo(rewardId: String?) =
        promotionsService.getRewardInfo(rewardId)?.data

    @Deprecated("use verifyCoupons")
    suspend fun verifyCoupon(verifyCoupon: VerifyCoupon) =
        promotionsService.verifyCoupon(verifyCoupon)

    @Deprecated("use verifyCoupons")
    suspend fun verifyMultipleCoupon(verifyCoupon: VerifyMultipleCoupon) =
        promotionsService.verifyMultipleCoupon(verifyCoupon)

    /**
     * Both non-null assertions throw NullPointerException if the response or its data is null.
     */
    suspend fun getEstimateUsablePoints(currency: String?, totalInvoice: BigDecimal?, service: String?): EstimateUsablePoints =
        promotionsService.estimateUsablePoints(currency, totalInvoice, service)!!.data!!

    /**
     * Named as the replacement in both deprecation messages; passes the request through unchanged.
     */
    suspend fun verifyCoupons(verifyCoupon: VerifyMultipleCoupon) =
        promotionsService.verifyCoupons(verifyCoupon)
}
