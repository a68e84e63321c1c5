package com.galvoro.evrovik.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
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

    /** Opens the store app on [packageName]'s page; throws when no store app is installed. */
    fun openAppStore(context: Context, packageName: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    }

    /** Opens [packageName]'s store page in a browser. */
    fun openAppStoreLink(context: Context, packageName: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
        )
    }
}
