/*
 * Opens the "/manachat" deep link and shows ManaChatFragment as the first page of the child
 * navigator once the login check passes.
 */
package com.galvoro.evrovik.ui.manachat

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoro.core.databinding.ActivityOpenBinding
import com.galvoro.core.deeplink.deepLinkBehavior
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink

@AppDeepLink("/manachat")
class ManaChatActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory, ActivityOpenBinding>() {
    override fun onBackPressed() {
        // Going back is handled by deepLinkBehavior, so the default back handling is not called.
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page is shown only when childNav has no active page, so a later onCreate
        // leaves a page that is already shown in place.
        deepLinkBehavior.assetRequireLogin(this, {
            //A page is already shown
            if (childNav.activePage != null) return@assetRequireLogin

            //Start first fragment
            childNav.showFirstPageOfFlow(ManaChatFragment::class)
        })
    }
}
