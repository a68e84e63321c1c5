/*
 * Holds the rewards screen state. It fetches the coupon list through promotionService as soon as
 * the view model is created and keeps the typed code trimmed. Both are exposed as read-only
 * StateFlows over private mutable ones, so they change only through getListCoupon and updateCode.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import android.app.Application
import com.galvoro.compose.BaseViewModel
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import com.galvoro.evrovik.ui.home.profile.reward.model.ItemCouponDataShow
import com.galvoro.evrovik.usecase.BusinessUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

class MyRewardVM @Inject constructor(application: Application,
                                     private val promotionService: PromotionUseCase,
                                     private val businessUseCase: BusinessUseCase
) : BaseViewModel(application) {
    internal var redeemCode: String = ""

    internal var hasRedeemCode: Boolean = false

    private val _codeSF = MutableStateFlow("")
    internal val codeSF: StateFlow<String> = _codeSF.asStateFlow()

    private val _listCoupons = MutableStateFlow<List<ItemCouponDataShow>>(listOf())
    internal val listCoupons: StateFlow<List<ItemCouponDataShow>> = _listCoupons.asStateFlow()

    /**
     * This runs after the property initializers, so the first fetch always sends hasRedeemCode as
     * false. A later change to the flag only applies on the next getListCoupon call.
     */
    init {
        getListCoupon()
    }

    /**
     * Wraps one getMyCoupons call in a flow for execute with loading shown. A null result is
     * stored as an empty list, so collectors never see null.
     */
    internal fun getListCoupon(): Job = execute(flow { emit(promotionService.getMyCoupons(null, hasRedeemCode)) }, success = { coupons ->
        _listCoupons.update { coupons?: emptyList() }
    }, withLoading = true)

    fun isEnableMarketPlace() = businessUseCase.isSingaporeService()

    internal fun updateCode(code: String) {
        _codeSF.update { code.trim() }
    }
}
