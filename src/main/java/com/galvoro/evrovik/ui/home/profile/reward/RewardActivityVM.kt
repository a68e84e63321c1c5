/*
 * Loads reward information for the reward screen. getRewardInfo sends the current rewardId to the
 * promotion use case and publishes the answer through automationCouponInfo.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import android.app.Application
import com.evrovik.entities.promotion.AutomationCouponInfo
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.usecase.PromotionUseCase
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class RewardActivityVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val promotionService: PromotionUseCase,
) : BaseViewModel(schedulersFacade, application) {
    internal val automationCouponInfo = SingleLiveEvent<AutomationCouponInfo>()
    /**
     * getRewardInfo reads this field, so it should be assigned before that call; a null value is
     * passed on unchanged.
     */
    internal var rewardId: String? = null
    internal var couponId: String? = null
    internal var isOpenFromNotiCenter: Boolean? = null

    fun getRewardInfo() {
        flow {
            emit(coroutineScope {
                promotionService.getRewardInfo(rewardId)
            })
        }.executeV2({
            automationCouponInfo.postValue(it)
        }, {
            // The second callback posts null, so observers of automationCouponInfo must handle
            // null as well as a coupon.
            automationCouponInfo.postValue(null)
        })

    }
}
