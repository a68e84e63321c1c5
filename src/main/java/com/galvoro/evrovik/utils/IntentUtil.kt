package com.galvoro.evrovik.utils

import android.content.Context
import com.galvoro.core.ui.OpenActivity2
import com.galvoro.evrovik.ui.common.WebViewFragment

object IntentUtil {

    /**
     * Shows url in the app's own web view screen. Without a context nothing is opened.
     */
    fun openWebView(context: Context?, url: String) {
        context ?: return
        context.startActivity(
            OpenActivity2.getIntent(context, WebViewFragment::class.java, WebViewFragment.makeArgs("", url))
        )
    }
}
