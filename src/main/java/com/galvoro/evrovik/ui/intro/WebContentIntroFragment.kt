/*
 * Renders an HTML string in a full-size column through WebViewContent, which fills the width and
 * takes the remaining height. The string arrives under EXTRA_HTML, is read in extractData and
 * written back in onSaveInstanceState so it survives recreation.
 */
package com.galvoro.evrovik.ui.intro

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import com.galvoro.compose.BaseMVVMFragment
import com.galvoro.compose.BaseViewModel
import com.galvoro.compose.common.webview.WebViewContent

class WebContentIntroFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory>() {

    private var htmlContent: String? = null

    @Composable
    override fun SetupContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WebViewContent(modifier = Modifier
                .fillMaxWidth()
                .weight(1f), null, content = htmlContent)
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // Falls back to an empty string when the key is absent or holds null, so htmlContent is
        // never null after this call.
        htmlContent = bundle.getString(EXTRA_HTML, "")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_HTML, htmlContent)
    }

    companion object {

        const val EXTRA_HTML = "extra_html"

        /**
         * The url parameter is stored under EXTRA_HTML; IntroFragment passes the HTML body here.
         */
        fun newArgs(url: String) = Bundle().apply {
            putString(EXTRA_HTML, url)
        }

    }

}
