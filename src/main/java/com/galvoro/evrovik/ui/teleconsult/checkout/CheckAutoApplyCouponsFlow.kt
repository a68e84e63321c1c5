/*
 * Chooses which server-listed coupon to auto-apply at teleconsult checkout, posts it to
 * couponTriggerEstFeeLE, and then emits Unit to the collector. A free consult returns early
 * without posting anything. If there are no eligible coupons, it posts an ignore marker instead.
 * Otherwise it asks the promotion service to verify the candidates and posts the local entry of
 * the first valid one, or null if none is valid.
 */
package com.galvoro.evrovik.ui.teleconsult.checkout

import com.galvoro.logger.appLogger
import com.galvoro.evrovik.data.model.promotion.ServiceType
import com.galvoro.evrovik.data.model.promotion.VerifyMultipleCoupon
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

private suspend fun CheckoutConsultVM.checkAutoApplyCouponsFlow(c: FlowCollector<Unit>) {
    c.emit(coroutineScope {
        appLogger.debug("")
        if (getFee()?.isFreeConsult() == true) {
            return@coroutineScope
        }
        val paymentSelected = paymentSourceLD.value
        // The bank code is the id of the first element of the selected payment pair, and it is
        // null when no payment is chosen.
        val bankCode = paymentSelected?.first?.id
        // Only auto-applied coupons are kept, and bank-conditioned ones only when a bank code
        // exists; for example, with no payment selected, a coupon with a bank condition is
        // dropped.
        val couponIds = this@checkAutoApplyCouponsFlow.listCouponFromServer.value
            ?.filter { it.autoApplied == true && (bankCode != null || !it.hasBankCondition()) }
            ?.map { it.id }
            ?.distinct()
        // A coupon list that has not been loaded yet (null) also ends up here.
        if (couponIds.isNullOrEmpty()) {
            this@checkAutoApplyCouponsFlow.couponTriggerEstFeeLE.postValue(
                CouponTriggerEstFee(
                    coupon = null,
                    isIgnore = true
                )
            )
            return@coroutineScope
        }
        val couponVerified = promotionUseCase.promotionsService.verifyCoupons(
            VerifyMultipleCoupon(
                couponIds = couponIds,
                cosId = bankCode,
                amount = null,
                region = null,
                service = ServiceType.TELECONSULT.value,
                subTotal = getFee()?.estimatedFee?.subTotal,
                cosMode = getServiceId()
            )
        ).data
            ?.coupons
            ?.find { it.validCoupon == true }
        // The verified couponId is mapped back to the full coupon from the server list, so the
        // posted trigger carries its local details.
        val couponTriggersApplied =
            this@checkAutoApplyCouponsFlow.listCouponFromServer.value?.find { it.id == couponVerified?.couponId }
        this@checkAutoApplyCouponsFlow.couponTriggerEstFeeLE.postValue(
            CouponTriggerEstFee(
                coupon = couponTriggersApplied
            )
        )
    })
}
