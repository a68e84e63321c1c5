/*
 * Shows a dialog with a transparent window that closes when its root view is tapped. Before it
 * closes, it reports RESULT_OK to the caller.
 */
package com.galvoro.evrovik.ui.home.profile.reward

import android.app.Activity
import android.os.Bundle
import com.galvoro.core.mvvm.v2.BaseBindingDialog
import com.galvoro.evrovik.databinding.DialogGotARewardBinding

class DialogGotAReward : BaseBindingDialog<DialogGotARewardBinding> (){
    private var couponId: String? = null
    override val setupViews: (DialogGotARewardBinding) -> Unit = {
        it.rootView.setOnClickListener {
            // The result is sent before dismiss, so the caller gets it while the dialog is still
            // attached.
            notifyAction(Activity.RESULT_OK)
            dismiss()
        }
    }

    override fun extractData(bundle: Bundle) {
        couponId = bundle.getString(COUPON_ID)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("InAppBanner")
    }

    companion object {
        const val COUPON_ID = "coupon_id"
        fun newArgs(couponId: String) = Bundle().apply {
            putString(COUPON_ID, couponId)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists only by then.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }
}
