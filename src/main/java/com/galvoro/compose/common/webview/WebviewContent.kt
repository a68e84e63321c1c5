/*
 * Shows a web page or an HTML string inside Compose by hosting an Android WebView, with a circular
 * indicator drawn over it during loading. One remembered int state is shared between the two:
 * ProgressChromeClient writes each reported load percentage into it, and the composable reads it
 * to decide whether to draw the indicator and how full to draw it. The WebView is built once in
 * the AndroidView factory with its client and settings, and loading happens in the update block.
 * In preview tools a text placeholder replaces the WebView, and the indicator is still drawn there
 * because progress stays at 0.
 */
package com.galvoro.compose.common.webview

import android.annotation.SuppressLint
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.galvoro.compose.common.AppText
import com.galvoro.compose.common.values.Blue_0984E3
import com.galvoro.compose.common.values.Colors

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebViewContent(
    modifier: Modifier = Modifier,
    url : String? = null,
    content : String? = null
) {
    // 进度
    val progressSource = remember { mutableIntStateOf(0) }
    // Reading through this delegate subscribes the composition to the state, so each write from
    // the chrome client triggers recomposition of the indicator.
    var progress: Int by progressSource

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ){
        if (LocalInspectionMode.current) {
            AppText(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Colors.Neutral100)
                        .wrapContentHeight(Alignment.CenterVertically),
                    textAlign = TextAlign.Center,
                    text = "WebViewPreview"
            )
        } else {
            AndroidView(factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // The state object itself is passed rather than the delegated Int, so writes
                    // made in the WebView callback reach the composable.
                    webChromeClient = ProgressChromeClient(progressSource)

                    settings.run {
                        defaultTextEncodingName = "utf-8"
                        loadsImagesAutomatically = true
                        pluginState = WebSettings.PluginState.ON_DEMAND
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        builtInZoomControls = true
                        displayZoomControls = false
                    }
                }
            }, modifier = Modifier.fillMaxSize(), update = {
                it.apply {
                    // A url takes precedence over content, and nothing is loaded when both are
                    // null.
                    if (url != null){
                        loadUrl(url)
                    }
                    else if (content != null){
                        // 以 base64 形式直接加载 html 内容
                        val base64content = Base64.encodeToString(content.toByteArray(), Base64.NO_PADDING)
                        // Kotlin's toByteArray encodes as UTF-8, which matches the default text
                        // encoding set above.
                        loadData(base64content, "text/html", "base64")
                    }
                }
            })
        }

        // Progress starts at 0, so the indicator is visible until the client reports 100. For
        // example, a reported 45 draws as 0.45 of a full circle.
        if (progress in 0..99) {
            CircularProgressIndicator(
                progress = progress / 100f,
                modifier = Modifier.size(40.dp),
                color = Blue_0984E3,
                strokeWidth = 2.dp
            )
        }
    }
}
