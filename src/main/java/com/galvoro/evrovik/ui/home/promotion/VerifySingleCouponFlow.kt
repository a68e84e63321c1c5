/*
 * Verifies one coupon for a teleconsult and emits the verified result, or null, as a single-value
 * Flow on ConsultPaymentDetailVM. It builds a VerifyCoupon from the coupon id, the current payment
 * source id and the input subtotal, then calls the promotions service. On the COUPON_NOT_ELIGIBLE
 * path it posts a custom error to specialError.
 */
package com.galvoro.evrovik.ui.home.promotion

import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.model.promotion.CouponVerified
import com.galvoro.evrovik.data.model.promotion.ServiceType
import com.galvoro.evrovik.data.model.promotion.VerifyCoupon
import com.galvoro.evrovik.utils.ErrorByFunction
import com.galvoro.evrovik.utils.genCustomError
import com.galvoro.evrovik.utils.handleSpecialError
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun ConsultPaymentDetailVM.verifySingleCoupon(
    coupon: PromotionCoupon
): Flow<CouponVerified?> {
    // Nothing runs until the Flow is collected, and each collection calls the service again.
    return flow {
        val couponResult = coroutineScope {
            appLogger.debug("verifySingleCoupon")
            // A missing payment source or input leaves those fields null instead of failing.
            val verifyCoupon = VerifyCoupon(
                coupon.id,
                paymentSourceLD.value?.first?.id,
                emptyList(),
                null,
                ServiceType.TELECONSULT.value,
                input?.subTotal
            )
            val response = promotionUseCase.promotionsService.verifyCoupon(verifyCoupon)
            val result = handleSpecialError(response, "COUPON_NOT_ELIGIBLE") {
                val error = genCustomError(context(), ErrorByFunction.COUPON_NOT_ELIGIBLE)
                specialError.postValue(error)
            }
            // Null is emitted as-is when handleSpecialError returns null.
            result?.data
        }
        emit(couponResult)
    }
}
