/*
 * Hosts the delivery status flow. On a fresh launch it has the deep-link behavior require login,
 * and its callback shows DeliveryStatusFragment as the flow's first page. Back presses go to that
 * same behavior.
 */
package com.galvoro.evrovik.ui.personalcare.delivery

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.deeplink.getDeepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity

class DeliveryStatusActivity :
    BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {

    override fun onBackPressed() {
        getDeepLinkBehavior().onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance returns early, so the login check and first page are not repeated
        // after recreation.
        if (savedInstanceState != null) return
        getDeepLinkBehavior().assetRequireLogin(this, {
            childNav.showFirstPageOfFlow(DeliveryStatusFragment::class)
        })
    }
}
