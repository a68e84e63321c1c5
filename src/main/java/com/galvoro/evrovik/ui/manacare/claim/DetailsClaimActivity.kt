/*
 * Opens the claim-detail screen from either deep-link path form. After setting the layout, it
 * hands control to deepLinkBehavior's login check, and only inside that callback shows
 * DetailClaimFragment as the first page, built from the "id" extra. Back presses also go through
 * deepLinkBehavior rather than the default.
 */
package com.galvoro.evrovik.ui.manacare.claim

import android.os.Bundle
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.R
import com.galvoro.evrovik.deeplink.AppDeepLink

@AppDeepLink("/manacare/claims/{id}", "/manacare/claims/{id}/")
class DetailsClaimActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ViewBinding>() {
    override fun onBackPressed() {
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resizes the window when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        setContentView(R.layout.activity_open)

        deepLinkBehavior.assetRequireLogin(this, {
            // getStringExtra gives null if the extra is absent, and that null goes to newArgs
            // unchanged.
            val id = intent.getStringExtra("id")
            val args = DetailClaimFragment.newArgs(id)
            childNav.showFirstPageOfFlow(DetailClaimFragment::class, args)
        })
    }
}
