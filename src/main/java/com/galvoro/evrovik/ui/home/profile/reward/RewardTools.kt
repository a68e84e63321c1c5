/*
 * Builds the intents that open the reward screens. An instance holds one coupon and starts
 * RewardHostActivity with it. The companion offers a deep-link launch from a RewardEvent and an
 * intent for RewardActivity that carries a reward id. The companion's extra keys are the same ones
 * RewardHostActivity reads back.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import android.content.Context
import android.content.Intent
import com.evrovik.entities.promotion.AutomationCouponInfo
import com.galvoro.alert.event.RewardEvent
import com.galvoro.evrovik.deeplink.AppDeepLink

class RewardTools(
    private val context: Context,
    private val couponID: String?,
    private val automationCouponInfo: AutomationCouponInfo?,
    private val isOpenFromNotiCenter: Boolean? = null
) {
    fun showRewardHostActivity() {
        val intent = Intent(context, RewardHostActivity::class.java).apply {
            // This flag lets the start work from a context that is not an Activity, which Android
            // otherwise rejects.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(OPEN_REWARD_HOST_ACTIVITY, automationCouponInfo)
            putExtra(COUPON_ID, couponID)
            putExtra(OPEN_FROM_NOTI_CENTER, isOpenFromNotiCenter)
        }
        context.startActivity(intent)
    }

    companion object {
        const val COUPON_ID = "coupon_id"
        const val REWARD_ID = "reward_id"
        const val OPEN_REWARD_HOST_ACTIVITY = "open_reward_host_activity"
        const val OPEN_FROM_NOTI_CENTER = "open_from_noti_center"
        fun showRewardActivity(context: Context, event: RewardEvent) {
            context.apply {
                // No component is named here; the system resolves the target activity from the
                // deep-link data parsed from the event href.
                startActivity(Intent(Intent.ACTION_VIEW).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = AppDeepLink.Helper.parse(event.href)
                    putExtra(RewardTools.COUPON_ID, event.couponId)
                    putExtra(RewardTools.OPEN_FROM_NOTI_CENTER, event.isOpenFromNotiCenter)
                })
            }
        }

        /**
         * Returns the intent without starting it, so the caller decides how to launch it;
         * isOpenFromNotiCenter defaults to false.
         */
        fun getIntentRewardActivity(
            context: Context,
            rewardID: String?,
            isOpenFromNotiCenter: Boolean = false,
            couponID: String?
        ): Intent {
            val rs = Intent(context, RewardActivity::class.java)
            rs.apply {
                putExtra(COUPON_ID, couponID)
                putExtra(OPEN_FROM_NOTI_CENTER, isOpenFromNotiCenter)
                putExtra(REWARD_ID, rewardID)
            }
            return rs
        }
    }
}
