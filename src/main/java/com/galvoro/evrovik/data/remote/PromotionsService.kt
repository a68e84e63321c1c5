/*
 * Declares the Retrofit endpoints for promotions: banners, coupon listing, search, detail and
 * verification, redemption-code packages, referral codes, membership points and automation
 * rewards. Every method is a suspend call. Those returning a Response wrapper let the caller read
 * the HTTP status and error body itself. The rest return the parsed body directly, so Retrofit
 * turns a non-2xx reply into an HttpException.
 */
package com.galvoro.evrovik.data.remote

import com.evrovik.entities.common.ObjectItem
import com.evrovik.entities.common.ObjectList
import com.evrovik.entities.marketplace.PromotionCoupon
import com.evrovik.entities.marketplace.RedemptionCode
import com.evrovik.entities.promotion.AutomationCouponInfo
import com.evrovik.entities.promotion.GetReferralProgramRequest
import com.evrovik.entities.promotion.RedeemCode
import com.evrovik.entities.promotion.ReferralCode
import com.evrovik.entities.promotion.ReferralProgram
import com.evrovik.entities.promotion.UserPromotion
import com.evrovik.entities.promotion.membership.EstimateUsablePoints
import com.evrovik.entities.promotion.membership.MembershipProfile
import com.evrovik.entities.promotion.membership.MembershipProgram
import com.evrovik.entities.promotion.membership.MembershipTransaction
import com.galvoro.evrovik.data.model.promotion.CouponVerified
import com.galvoro.evrovik.data.model.promotion.MultipleCouponVerified
import com.galvoro.evrovik.data.model.promotion.MultipleCouponVerifiedV2
import com.galvoro.evrovik.data.model.promotion.PromotionBanner
import com.galvoro.evrovik.data.model.promotion.VerifyCoupon
import com.galvoro.evrovik.data.model.promotion.VerifyMultipleCoupon

import java.math.BigDecimal

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PromotionsService {
    /**
     * Banners and featured promotions share the PromotionBanner list model and take no parameters.
     */
    @GET("promotion-banners/banners")
    suspend fun getListBanners(): ObjectList<PromotionBanner>

    @GET("promotion-banners/featured")
    suspend fun getFeaturePromotions(): ObjectList<PromotionBanner>

    @GET("coupons")
    suspend fun getListCoupons(
        @Query("service") service: String?
    ): ObjectList<PromotionCoupon>

    /**
     * Uses the same path as getListCoupons; only the extra coupon_code query narrows the list, and
     * either argument may be null to leave it out.
     */
    @GET("coupons")
    suspend fun searchCouponByCode(
        @Query("coupon_code") code: String?,
        @Query("service") service: String?
    ): ObjectList<PromotionCoupon>

    @GET("coupons/{coupon_id}")
    suspend fun getDetailCoupon(
        @Path("coupon_id") idCoupon: String?
    ): ObjectItem<PromotionCoupon>

    /**
     * Wrapped in Response so a rejected coupon comes back as a status and error body rather than a
     * thrown exception; the item inside may also be null.
     */
    @POST("coupons/verify")
    suspend fun verifyCoupon(@Body param: VerifyCoupon): Response<ObjectItem<CouponVerified?>>

    /**
     * Sends the same VerifyMultipleCoupon body as verifyCoupons, but to the older path, and parses
     * the first-generation result model.
     */
    @Deprecated("use verifyCoupons")
    @POST("coupons/verify-multi-coupon")
    suspend fun verifyMultipleCoupon(@Body param: VerifyMultipleCoupon): ObjectItem<MultipleCouponVerified?>

    @POST("coupons/verify-coupons")
    suspend fun verifyCoupons(@Body param: VerifyMultipleCoupon): ObjectItem<MultipleCouponVerifiedV2?>

    /**
     * The code is placed in the path and URL-encoded by Retrofit, so spaces or slashes in it do
     * not alter the route.
     */
    @GET("redemption-codes/{code}")
    suspend fun getPromotionPackageInfo(@Path("code") code: String): Response<ObjectItem<RedemptionCode?>>

    /**
     * Returns a Response with a nullable list, so a failure is read from the status and error body
     * instead of surfacing as an exception.
     */
    @POST("redemption-codes/redeem")
    suspend fun redeemPackagePromotion(@Body code: RedeemCode): Response<ObjectList<PromotionCoupon>?>

    @GET("me/promotion-info")
    suspend fun getUserPromotion(): ObjectItem<UserPromotion?>

    /**
     * The reply is parsed into an untyped Any? item, so no referral fields are mapped from it.
     */
    @POST("me/referral")
    suspend fun applyReferralCode(@Body param: ReferralCode): ObjectItem<Any?>

    @POST("referral-programs/verify")
    suspend fun getReferralProgram(@Body body: GetReferralProgramRequest): ObjectItem<ReferralProgram?>

    /**
     * Returns the raw parsed body as Any? without a wrapper; a null refCode omits the
     * referral_code query entirely.
     */
    @GET("me/referral/verify")
    suspend fun verifyRefCode(@Query("referral_code") refCode: String?): Any?

    @GET("me/membership")
    suspend fun getMembershipProfile(): ObjectItem<MembershipProfile?>

    /**
     * The argument named county is sent under the query key country, and the whole list result may
     * be null.
     */
    @GET("membership-programs")
    suspend fun getListMembershipProgram(@Query("country") county: String?): ObjectList<MembershipProgram>?

    @POST("me/membership/mark-as-visited")
    suspend fun membershipMarkAsVisited(): ObjectItem<MembershipProfile?>?

    @GET("me/membership/transactions")
    suspend fun getMembershipTransactions(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("type") type: String?
    ): ObjectList<MembershipTransaction>?

    @GET("me/membership/estimate-points")
    suspend fun estimateUsablePoints(
        @Query("currency") currency: String?,
        @Query("total_invoice") totalInvoice: BigDecimal?,
        @Query("service") service: String?
    ): ObjectItem<EstimateUsablePoints?>?

    @GET("automations/{automation_id}")
    suspend fun getRewardInfo(@Path("automation_id") rewardId: String?): ObjectItem<AutomationCouponInfo?>?
}
