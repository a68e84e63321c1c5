/*
 * Shows a certificate either in a web view or as a local PDF that can be forwarded. setupViews
 * wires up the views and then starts the fetch. Results arrive only through screenState, which
 * doObserver routes to onScreenStateUpdate.
 */
package com.galvoro.chat.ui

import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding

import com.galvoro.chat.databinding.FragmentEmcPdfBinding
import com.galvoro.core.mvvm.v3.BaseMVVMFragment
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.Utils

class EMCPdfFragment: BaseMVVMFragment<EMCPdfViewModel, FragmentEmcPdfBinding>() {
    override val setupViews: FragmentEmcPdfBinding.() -> Unit = {
        root.safeAreaPadding()
        toolbar.setNavigationOnClickListener {
            activity?.finish()
        }
        CoreViewUtil.configureWebViewDefault(webView)
        tvForward.setOnClickListener {
            // Does nothing until a state holding a downloaded file has arrived, so a tap before
            // loading finishes is ignored.
            viewModel.screenState.value?.mcFile?.let {
                startActivity(IntentUtils.forwardPDF(Utils.getUriForFile(requireContext(), it)))
            }
        }
        viewModel.getCertFile()
    }

    override fun doObserver(): EMCPdfViewModel.() -> Unit = {
        observeLV(screenState, ::onScreenStateUpdate)
    }

    override fun logScreenFirebase() {
        logOnlyScreenName("TCViewMC")
    }

    private fun onScreenStateUpdate(screenState: EmcScreenState?): Unit? = with(binding!!) {
        // A null state counts as non-digital, so it shows the PDF view and forward button. A
        // digital state shows only the web view and loads its URL.
        val hasDigiMC = screenState?.isDigiMc == true
        webView.visibleOrGone(hasDigiMC)
        tvForward.visibleOrGone(!hasDigiMC)
        pdfView.visibleOrGone(!hasDigiMC)
        screenState?.digiMcUrl?.also {
            webView.loadUrl(it)
        }
        screenState?.mcFile?.let {
            pdfView.fromFile(it).load()
        }
    }

}
