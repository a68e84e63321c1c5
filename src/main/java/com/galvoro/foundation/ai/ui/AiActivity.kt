/*
 * Hosts the AI chat screen. On first creation it opens AIChatFragment as the first page of its
 * flow, passing the argument bundle stored under KEY_TERM, which getIntent builds from a
 * pre-filled term.
 */
package com.galvoro.foundation.ai.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.galvoro.compose.BaseMVVMActivity
import com.galvoro.compose.BaseViewModel
import com.galvoro.core.deeplink.deepLinkBehavior

class AiActivity : BaseMVVMActivity<BaseViewModel, ViewModelProvider.Factory>() {

    override fun onBackPressed() {
        // Delegates instead of calling super, so the deep-link behavior decides where back leads.
        deepLinkBehavior.onGoBack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation, because restored state comes back non-null and the fragment
        // is not opened again.
        if (savedInstanceState == null) {
            childNav.showFirstPageOfFlow(
                AIChatFragment::class, intent.getBundleExtra(KEY_TERM)
            )
        }
    }

    companion object {
        const val KEY_TERM = "KEY_TERM"

        fun getIntent(context: Context, preTerm: String): Intent = Intent(context, AiActivity::class.java).apply {
            putExtra(KEY_TERM, AIChatFragment.createArgs(preTerm))
        }
    }
}
