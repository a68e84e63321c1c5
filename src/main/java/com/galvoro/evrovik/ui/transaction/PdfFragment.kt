/*
 * Displays a PDF that PdfVM downloads and lets the user share it. createArgs builds the arguments,
 * extractData copies the file name and URL into the view model, and onSaveInstanceState writes
 * them back under the same keys. setupViews starts the download, and the observer renders the file
 * when bitmapLV emits. The share button uses whatever fileLV holds at click time, which is null
 * until the download posts a file.
 */
package com.galvoro.evrovik.ui.transaction

import android.os.Bundle
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.databinding.FragmentPdfBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import java.io.File

class PdfFragment : BaseMVVMFragment<PdfVM, AppVMPFactory, FragmentPdfBinding>() {
    companion object {
        @JvmStatic
        fun createArgs(fileName: String, url: String, title: String): Bundle {
            val args = Bundle()
            args.putString(EXTRA_FILE_NAME, fileName)
            args.putString(EXTRA_FILE_URL, url)
            args.putString(EXTRA_TITLE, title)
            return args
        }

        const val EXTRA_FILE_NAME = "extra_file_name"
        const val EXTRA_FILE_URL = "extra_file_url"
        const val EXTRA_TITLE = "extra_title"
    }

    /**
     * fetchData is called every time this block runs, so each run starts a new download.
     */
    override val setupViews: FragmentPdfBinding.() -> Unit = {
        root.safeAreaPadding()
        tvTitle.text = arguments?.getString(EXTRA_TITLE)
        setupTriggerBack(toolBar)
        viewModel.fetchData()
        btnForward.onClickWithDelay {
            shareFile()
        }
    }

    override fun doObserver(): PdfVM.() -> Unit = {
        observeLV(fileLV) {}
        observeLV(bitmapLV) {
            showBitmap(it)
        }
    }

    override fun extractData(bundle: Bundle) {
        viewModel.fileName = bundle.getString(EXTRA_FILE_NAME)
        viewModel.fileUrl = bundle.getString(EXTRA_FILE_URL)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_FILE_NAME, viewModel.fileName)
        outState.putString(EXTRA_FILE_URL, viewModel.fileUrl)
    }

    private fun shareFile() {
        // An activity is started only when a non-null intent comes back.
        IntentUtils.getSharedFileIntent(requireContext(), viewModel.fileLV.value)?.let {
            startActivity(it)
        }
    }

    private fun showBitmap(file: File?) {
        val binding = binding!!
        // A null file leaves the viewer unchanged.
        if(file == null) return

        binding.pdfView.fromFile(file).load()
    }
}
