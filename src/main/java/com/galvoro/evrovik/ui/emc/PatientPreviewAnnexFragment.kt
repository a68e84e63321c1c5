/*
 * Shows a clinic's certificate annex as HTML. Setting up the views configures the web view and
 * asks the view model for the annex. Each value later posted to previewLV is loaded into that web
 * view as text.
 */
package com.galvoro.evrovik.ui.emc

import co.velvezo.safeAreaPadding
import com.galvoro.chat.ui.McPreviewAnnexFragment
import com.galvoro.chat.ui.McPreviewAnnexVM
import com.galvoro.core.util.CoreViewUtil
import com.galvoro.evrovik.databinding.FragmentPreviewMcAnnexBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory

class PatientPreviewAnnexFragment :
    McPreviewAnnexFragment<AppVMPFactory, FragmentPreviewMcAnnexBinding>() {

    companion object{

        /**
         * Delegates to the parent's builder so the clinic id lands under the keys
         * McPreviewAnnexFragment reads.
         */
        fun newBundle(clinicId: Int?) = McPreviewAnnexFragment.newBundle(clinicId)
    }

    override val setupViews: FragmentPreviewMcAnnexBinding.() -> Unit = {
        root.safeAreaPadding()

        setupTriggerBack(toolBar)

        CoreViewUtil.configureWebViewDefault(webView)
        // Load data
        viewModel.getPreviewAnnex()
    }

    override fun doObserver(): McPreviewAnnexVM.() -> Unit = vmI@ {

        observeLV(previewLV) {
            // A null value is shown as empty text instead of being skipped.
            showWebContent(it ?:"")
        }

    }

    fun showWebContent(content: String) {
        // binding is asserted non-null, so this must only run while the view exists.
        CoreViewUtil.loadWebViewText(binding!!.webView, content)
    }


}
