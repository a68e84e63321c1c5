package com.galvoro.evrovik.ui.emc

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.evrovik.databinding.FragmentPreviewDigiMcBinding

/**
 * The patient's preview of a digital medical certificate: the certificate page in a web view,
 * refreshed by a pull; the page's end stops the refresh indicator.
 */
class PatientPreviewDigiMCFragment :
    DigiMcPreviewFragment<BaseViewModel, FragmentPreviewDigiMcBinding>() {

    override val webView: WebView
        get() = binding!!.webView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            root.safeAreaPadding()
            setupTriggerBack(toolBar)
            webView.webViewClient = PatientPreviewDigiMcWebViewClient(this@PatientPreviewDigiMCFragment)
            swipeRefresh.setOnRefreshListener { webView.reload() }
        }
    }
}
