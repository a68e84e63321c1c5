/*
 * Opens the home service flow from a deep link, hosts its child fragments and starts them at the
 * service chooser.
 */
package com.galvoro.evrovik.ui.homeservice

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink

@AppDeepLink("/homeservices")
class HomeServiceActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {
    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved fragment state is kept, so the first page is pushed only on a
        // fresh start and never twice.
        if (savedInstanceState != null) {
            return
        }
        deepLinkBehavior.assetRequireLogin(this, {
            childNav.showFirstPageOfFlow(FragmentChooseHomeService::class)
        })
    }
}
