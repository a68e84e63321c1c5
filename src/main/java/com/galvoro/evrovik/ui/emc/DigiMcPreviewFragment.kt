/*
 * Base for fragments that show one web page in a WebView supplied by the subclass. The URL is read
 * from a bundle under EXTRA_URL, written back to the saved state under the same key, and loaded
 * once the views are set up.
 */
package com.galvoro.evrovik.ui.emc

import android.os.Bundle
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.core.util.CoreViewUtil

abstract class DigiMcPreviewFragment<VM : BaseViewModel, VB : ViewBinding>
    : BaseMVVMFragment<VM, VB>(){

    var mUrl: String? = null

    abstract val webView: WebView

    override fun extractData(bundle: Bundle) {
        mUrl = bundle.getString(EXTRA_URL)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_URL, mUrl)
    }

    override val setupViews: VB.() -> Unit = {
        CoreViewUtil.configureWebViewDefault(webView)
        webView.loadUrl(mUrl ?:"")
    }

    companion object {
        const val EXTRA_URL = "extra_url"
        /**
         * Pairs the URL with EXTRA_URL so extractData can read it back; a null URL is stored as
         * null.
         */
        fun getBundle(url: String?) = bundleOf(EXTRA_URL to url)
    }

}
