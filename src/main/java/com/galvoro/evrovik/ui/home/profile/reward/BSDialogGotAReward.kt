/*
 * Shows a reward bottom sheet built from an automation coupon and a coupon id passed as arguments.
 * getDataFrom fills the two fields from the keys written by newArgs, and setupViews then binds the
 * image, title, description and button label from the coupon. The bottom button either opens the
 * coupon detail screen or follows the coupon's link, depending on its content type. Every
 * dismissal, whichever way it happens, reports RESULT_OK through notifyAction.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrovik.entities.promotion.AutomationCouponInfo
import com.evrovik.entities.promotion.ContentTypeAutomation
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMBSDialog
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.core.util.extensions.fixExpandedDrag
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.BsDialogGotARewardBinding
import com.galvoro.evrovik.deeplink.buildToIntent
import com.galvoro.evrovik.deeplink.smartCastToDeepLink
import androidx.lifecycle.ViewModelProvider

class BSDialogGotAReward :
    BaseMVVMBSDialog<BaseViewModel, ViewModelProvider.Factory, BsDialogGotARewardBinding>() {

    /**
     * Both fields stay null until getDataFrom runs, and stay null if the caller passed null to
     * newArgs.
     */
    private var automationCouponInfo: AutomationCouponInfo? = null
    private var couponId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it is called before the dialog is created, so it belongs
        // in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetTransparentTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast requires the base class to build a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.fixExpandedDrag()
        return dialog
    }

    override fun getDataFrom(bundle: Bundle) {
        super.getDataFrom(bundle)
        automationCouponInfo = bundle.getParcelable(AUTOMATION_COUPON)
        couponId = bundle.getString(COUPON_ID)
    }

    /**
     * couponId is forwarded as is, even when it is null.
     */
    fun showDetailPromotion() {
        startActivity(
            OpenActivity2.getIntent(
                context,
                FragmentDetailCoupon::class.java,
                FragmentDetailCoupon.newArgs(couponId)
            )
        )
    }

    fun showLinkPromotion() {
        // A null or blank link starts nothing, and the chain below also stops quietly if the deep
        // link conversion or the intent building yields null.
        if (automationCouponInfo?.displayContent?.buttonLink.isNullOrBlank().not()) {
            automationCouponInfo?.displayContent?.buttonLink?.smartCastToDeepLink()
                ?.buildToIntent()?.let { intent ->
                    startActivity(intent)
                }
        }
    }

    fun onClickAction(type: ContentTypeAutomation?) {
        when (type) {
            ContentTypeAutomation.REWARD -> showDetailPromotion()
            ContentTypeAutomation.MESSAGE -> showLinkPromotion()
            // An unknown type navigates nowhere but still falls through to dismiss.
            null -> {}
        }
        dismiss()
    }

    override val setupViews: (BsDialogGotARewardBinding) -> Unit = {
        with(it) {
            ivClose.setOnClickListener {
                dismiss()
            }
            // The type is read once, so the button label and the click action always agree.
            val type = automationCouponInfo?.getType()
            // This uses plain let, not ?.let, so the block also runs when displayContent is null
            // and then sets the image and both texts to null.
            automationCouponInfo?.displayContent.let { display ->
                imgCoupon.setImageURI(display?.imageFile?.originalPath)
                tvTitle.text = display?.title
                tvDes.text = display?.description
            }
            // For example, REWARD shows view_rewards, while MESSAGE or a null type shows
            // learn_more.
            btnBottom.text = when (type) {
                ContentTypeAutomation.REWARD -> getString(R.string.view_rewards)
                else -> getString(R.string.learn_more)
            }

            btnBottom.onClickWithDelay {
                onClickAction(type)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reached from the close icon, the bottom button and any other dismissal alike.
        notifyAction(Activity.RESULT_OK)
    }

    companion object {
        const val AUTOMATION_COUPON = "automation_coupon"
        const val COUPON_ID = "coupon_id"
        fun newArgs(automationCouponInfo: AutomationCouponInfo?, couponId: String?) = Bundle().apply {
            putParcelable(AUTOMATION_COUPON, automationCouponInfo)
            putString(COUPON_ID, couponId)
        }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("YouGotReward")
    }
}
