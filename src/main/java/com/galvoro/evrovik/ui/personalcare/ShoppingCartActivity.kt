/*
 * Checkout screen reached through the "/checkout" deep link. On first creation it requires login
 * and then opens ShoppingCartFragment as the first page of the child flow. Back presses are routed
 * through the deep-link behavior.
 */
package com.galvoro.evrovik.ui.personalcare

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink

@AppDeepLink("/checkout")
class ShoppingCartActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {
    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the existing state is restored, so the first page is not shown a second
        // time.
        if (savedInstanceState != null)
            return

        deepLinkBehavior.assetRequireLogin(this, {
            childNav.showFirstPageOfFlow(ShoppingCartFragment::class)
        })
    }
}
