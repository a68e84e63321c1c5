/*
 * Hosts the reward dialogs. onCreate reads the coupon, coupon id and notification-center flag from
 * its launch intent, shows the first dialog and registers result listeners under both dialog tags.
 * On OK, a reward-type dialog leads to the bottom-sheet detail dialog, and OK from that sheet
 * closes the activity. Launches from the notification center, and message-type content, go
 * straight to the detail sheet.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.evrovik.entities.promotion.AutomationCouponInfo
import com.evrovik.entities.promotion.ContentTypeAutomation
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.mvvm.v2.getActionCode

class RewardHostActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {
    private var automationCouponInfo: AutomationCouponInfo? = null
    private var couponId: String? = null
    private var isOpenFromNotiCenter: Boolean? = null
    companion object {
        const val DIALOG_GOT_A_REWARD = "dialog_got_a_reward"
        const val BS_DIALOG_GOT_A_REWARD = "bs_dialog_got_a_reward"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        automationCouponInfo =
            intent.getParcelableExtra(RewardTools.OPEN_REWARD_HOST_ACTIVITY)
        // Without a coupon there is nothing to show, so the activity closes before any dialog or
        // listener is set up.
        if (automationCouponInfo == null) {
            finish()
            return
        }
        couponId = intent.getStringExtra(RewardTools.COUPON_ID)
        // A missing extra reads as false, so the dialog choice then depends only on the content
        // type.
        isOpenFromNotiCenter = intent.getBooleanExtra(RewardTools.OPEN_FROM_NOTI_CENTER, false)
        showDialogView()
        registerDialogResultListener(BS_DIALOG_GOT_A_REWARD, this::onResultDialogBS)
        registerDialogResultListener(DIALOG_GOT_A_REWARD, this::onResultDialog)
    }

    private fun onResultDialog(reqCode: String, result: Bundle?) {
        // A null bundle or any non-OK action code closes the host; only OK moves on to the detail
        // sheet.
        when (result?.getActionCode()) {
            Activity.RESULT_OK -> {
                showDetailReward()
            }
            else -> finish()
        }
    }

    private fun onResultDialogBS(reqCode: String, result: Bundle?) {
        // Results other than OK are ignored here, and the activity stays open.
        when (result?.getActionCode()) {
            Activity.RESULT_OK -> {
                finish()
            }
        }
    }

    fun showDetailReward() {
        showDialogForResult(
            BS_DIALOG_GOT_A_REWARD, BSDialogGotAReward::class, BSDialogGotAReward.newArgs(
                automationCouponInfo, couponId
            )
        )
    }

    fun showDialogView() {
        when {
            isOpenFromNotiCenter == true -> {
                showDetailReward()
                return
            }
            automationCouponInfo?.getType() == ContentTypeAutomation.MESSAGE -> {
                showDetailReward()
                return
            }
            // Elvis binds tighter than ==, so this compares the type itself with REWARD.
            automationCouponInfo?.getType() ?: null == ContentTypeAutomation.REWARD -> {
                showDialogForResult(
                    DIALOG_GOT_A_REWARD,
                    DialogGotAReward::class
                )
            }
        }
    }

}
