/*
 * Routes reward deep links and notification taps. It copies the reward id, coupon id and
 * notification-center flag from the intent into RewardActivityVM. It then either hands off to
 * HomeNewActivity or loads the reward and shows it through RewardTools. It draws a transparent
 * layout and finishes itself once it has handed off.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import android.content.Intent
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.evrovik.entities.promotion.AutomationCouponInfo
import com.galvoro.alert.event.ListRewardsEvent
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import org.greenrobot.eventbus.EventBus

@AppDeepLink(
    "/rewards/{reward_id}",
    "/rewards/",
    "/rewards"
)
class RewardActivity : BaseMVVMActivity<RewardActivityVM, AppVMPFP2, ViewBinding>() {
    override fun doObserver(): (RewardActivityVM) -> Unit = { vm ->
        observeLV(vm.automationCouponInfo) {
            showReward(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transparent)
        // Any exception while reading an extra leaves the matching field null instead of failing
        // the launch.
        viewModel.rewardId = try {
            intent.getStringExtra("reward_id")
        } catch (e: Exception) {
            null
        }
        viewModel.couponId = try {
            intent.getStringExtra("coupon_id")
        } catch (e: Exception) {
            null
        }
        viewModel.isOpenFromNotiCenter = try {
            intent.getBooleanExtra("open_from_noti_center", false /*default*/)
        } catch (e: Exception) {
            null
        }
        // When no activity sits beneath this one in the task, the ids are forwarded to
        // HomeNewActivity instead. A blank reward id also posts ListRewardsEvent(0).
        if (isTaskRoot) {
            val intent = Intent(this, HomeNewActivity::class.java)
            intent.putExtra("reward_id", viewModel.rewardId)
            intent.putExtra("coupon_id", viewModel.couponId)
            startActivity(intent)
            if (viewModel.rewardId.isNullOrBlank()) {
                EventBus.getDefault().post(ListRewardsEvent(0))
            }
            finish()
        } else {
            viewModel.getRewardInfo()
        }
    }

    fun showReward(automationCouponInfo: AutomationCouponInfo?) {
        // Missing reward info posts ListRewardsEvent(0) instead of opening a reward screen, and
        // either way this activity closes.
        if (automationCouponInfo == null) {
            EventBus.getDefault().post(ListRewardsEvent(0))
        } else {
            RewardTools(this, viewModel.couponId, automationCouponInfo, viewModel.isOpenFromNotiCenter).showRewardHostActivity()
        }
        finish()
    }
}
