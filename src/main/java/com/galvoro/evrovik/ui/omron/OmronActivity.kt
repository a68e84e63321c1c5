/*
 * Deep-link entry for the omron paths that opens OmronFragment as the first page of its flow,
 * passing the id from the link.
 */
package com.galvoro.evrovik.ui.omron

import android.os.Bundle
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.AppVMPFactory
import androidx.viewbinding.ViewBinding

@AppDeepLink("/omron/","/omron/{id}")
class OmronActivity : BaseMVVMActivity<BaseViewModel, AppVMPFactory, ViewBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips setup when state is being restored, so the first page is shown only on a fresh
        // start.
        if (savedInstanceState != null) return

        // A numeric id such as "12" becomes 12; a missing or non-numeric id becomes null.
        val id = intent?.getStringExtra("id")?.toIntOrNull()
        val args = OmronFragment.makeBundle(id)
        childNav.showFirstPageOfFlow(OmronFragment::class, args)
    }
}
