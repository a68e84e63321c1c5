/*
 * Copies each load percentage the WebView reports into a Compose int state, so composables that
 * read it update while the page loads.
 */
package com.galvoro.compose.common.webview

import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableIntState

// 将网页加载进度写入状态
internal class ProgressChromeClient(val progressDelegate: MutableIntState) : WebChromeClient(){
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        progressDelegate.intValue = newProgress
    }
}
