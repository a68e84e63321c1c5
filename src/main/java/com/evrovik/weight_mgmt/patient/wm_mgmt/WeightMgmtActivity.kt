/*
 * Picks the first screen of the weight-management flow from isShownLD: a true value opens the home
 * fragment, a false one the intro fragment, for each value observed.
 */
package com.evrovik.weight_mgmt.patient.wm_mgmt

import com.evrovik.weight_mgmt.di.WMVMFactory
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.IntroWMFragment
import com.evrovik.weight_mgmt.patient.wm_mgmt.v2.WeightManagementHomeFragment
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.core.deeplink.deepLinkBehavior

class WeightMgmtActivity : BaseMVVMActivity<WeightMgmtVM, WMVMFactory>() {
    override fun doObserver(): (WeightMgmtVM.() -> Unit) = {
        observeLV(isShownLD) { isShown ->
            if (isShown) {

                goWeightMgmtScreen()
            } else
                goIntroScreen()
        }
    }

    fun goIntroScreen() {
        childNav.showFirstPageOfFlow(IntroWMFragment::class)
    }

    fun goWeightMgmtScreen() {
        childNav.showFirstPageOfFlow(WeightManagementHomeFragment::class)
    }


    /**
     * Skips super, so back presses are handled only by deepLinkBehavior.onGoBack.
     */
    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }

}
