/*
 * Reports Status.SUCCESS to the owning fragment's swipeRefresh when the WebView finishes a page.
 * Nothing happens if binding or swipeRefresh is null.
 */
package com.galvoro.evrovik.ui.emc

import android.webkit.WebView
import android.webkit.WebViewClient
import com.galvoro.core.mvvm.Status
import com.galvoro.core.util.runLoading

class PatientPreviewDigiMcWebViewClient(
    val fragment: PatientPreviewDigiMCFragment
) : WebViewClient(){
    override fun onPageFinished(view: WebView, url: String) {
        fragment.binding?.swipeRefresh?.runLoading(Status.SUCCESS)
    }
}
