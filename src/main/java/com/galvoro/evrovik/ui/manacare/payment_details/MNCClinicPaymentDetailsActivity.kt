/*
 * Shows a clinic payment's details for a deep link by opening MNCClinicPaymentDetailsFragment as
 * the first page of the child flow, with the intent's id extra as its argument. onCreate and
 * onNewIntent both take this path.
 */
package com.galvoro.evrovik.ui.manacare.payment_details

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2

@AppDeepLink("/manacare/clinic-payments/{id}")
class MNCClinicPaymentDetailsActivity :
    BaseMVVMActivity<BaseViewModel, AppVMPFP2>() {

    override fun onBackPressed() {
        getDeepLinkBehavior(this).onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(R.layout.activity_open)
        openDetailClinicPayment(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to this running activity goes through the same path, using the new
        // intent's id.
        openDetailClinicPayment(intent)
    }

    fun openDetailClinicPayment(intent: Intent?) {
        // The fragment opens only inside the lambda given to assetRequireLogin.
        getDeepLinkBehavior(this).assetRequireLogin(this, {
            // A null intent or a missing extra gives a null id, which is passed on as it is.
            val id = intent?.getStringExtra("id")
            childNav.showFirstPageOfFlow(
                MNCClinicPaymentDetailsFragment::class,
                MNCClinicPaymentDetailsFragment.newArgs(id)
            )
        })
    }
}
