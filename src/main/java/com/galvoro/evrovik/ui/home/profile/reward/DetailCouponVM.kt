/*
 * Loads the detail of one promotion coupon into a state flow that observers can collect. The
 * caller sets couponId before calling getDetailCoupon. The base class's execute runs the request,
 * and only its success callback replaces the value, so couponDetail stays null until a load
 * succeeds.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import android.app.Application
import com.evrovik.entities.marketplace.PromotionCoupon
import com.galvoro.compose.BaseViewModel
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.usecase.BusinessUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class DetailCouponVM @Inject constructor(
    application: Application, private val businessUseCase: BusinessUseCase,
    private val promotionService: PromotionUseCase
) : BaseViewModel(application) {
    var couponId: String? = null
    val couponDetail = MutableStateFlow<PromotionCoupon?>(null)
    fun getDetailCoupon() {
        execute(flow {
            emit(
                promotionService.getDetailCoupon(couponId)?.data
            )
        }, success = { promotionCoupon ->
            couponDetail.update { promotionCoupon }
        })
    }

    fun isEnableMarketPlace(): Boolean {
        // Marketplace availability is tied directly to the Singapore-service check.
        return businessUseCase.isSingaporeService()
    }
}
