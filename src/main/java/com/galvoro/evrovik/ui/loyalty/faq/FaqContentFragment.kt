package com.galvoro.evrovik.ui.loyalty.faq

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.AppMainContentV2
import com.galvoro.compose.common.AppToolBarTextV2
import com.galvoro.compose.common.DefaultNavIcon
import com.galvoro.compose.common.webview.WebViewContent
import com.galvoro.evrovik.injection.module.AppVMPFP2

class FaqContentFragment : BaseMVVMFragment<BaseViewModel, AppVMPFP2>() {
    companion object {
        val KEY_URL = "url"
        /**
         * Builds the arguments this fragment reads; the url must be stored under KEY_URL for the
         * web view to pick it up.
         */
        fun newArgs(url: String) = Bundle().also { it.putString(KEY_URL, url) }
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("MBSFAQsPointDefinition")
    }

    @Composable
    override fun SetupContent() {
        // The back icon finishes the whole host activity, and without a url argument the web view
        // gets an empty url rather than failing.
        AppMainContentV2(
            toolbar = {
                AppToolBarTextV2(title =  { }, navIcon = { DefaultNavIcon { requireActivity().finish() } } )
            },
            content = {
                WebViewContent(modifier = Modifier.fillMaxSize(), url = arguments?.getString(KEY_URL) ?: "")
            },
        )
    }
}
