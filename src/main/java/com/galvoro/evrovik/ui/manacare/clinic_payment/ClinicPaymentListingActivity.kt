/*
 * Hosts the clinic payment listing, reachable by deep link. After the layout is set, the first
 * page of the flow opens only through the login check, and back presses go through the same deep
 * link behavior.
 */
package com.galvoro.evrovik.ui.manacare.clinic_payment

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFP2

@AppDeepLink("/manacare/clinic-payments")
@StabilityInferred(parameters = 1)
class ClinicPaymentListingActivity : BaseMVVMActivity<BaseViewModel, AppVMPFP2>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(R.layout.activity_open)

        // The listing page opens only in loggedInAction, so the flow starts only once the login
        // requirement is met.
        getDeepLinkBehavior().assetRequireLogin(
            activity = this,
            loggedInAction = { childNav.showFirstPageOfFlow(MNCClinicPaymentListingFragment::class) }
        )
    }

    /**
     * Back handling goes to the deep link behavior instead of the default.
     */
    override fun onBackPressed() {
        getDeepLinkBehavior().onGoBack(this)
    }
}
