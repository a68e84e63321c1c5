/*
 * Deep-link entry for /trusted_clinics. The callback passed to assetRequireLogin shows
 * TrustedClinicFragment as the first page of the child navigation. Back presses go to
 * deepLinkBehavior instead of the default handling.
 */
package com.galvoro.evrovik.ui.home

import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink

@AppDeepLink("/trusted_clinics")
class TrustedClinicActivity: BaseMVVMActivity<BaseViewModel,ViewModelProvider.Factory,ActivityOpenBinding>() {

    override fun setupViews(): ActivityOpenBinding.() -> Unit = {
        deepLinkBehavior.assetRequireLogin(this@TrustedClinicActivity, {
            // Skips the callback when a page is already showing, so a repeated call does not stack
            // a second list.
            if (childNav.activePage != null) return@assetRequireLogin
            childNav.showFirstPageOfFlow(TrustedClinicFragment::class)
        })
    }

    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }
}
