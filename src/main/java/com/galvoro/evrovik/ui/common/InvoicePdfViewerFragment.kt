/*
 * Shows a PDF whose name and path come in the fragment's arguments and lets the user share it
 * through a system chooser. The companion builds the argument bundle, extractData copies it into
 * fields, and setupViews hands the name and path to the view model. The fragment then loads the
 * viewer from the file that the view model publishes. Sharing reads the view model's current file,
 * so it does nothing until that file is set.
 */
package com.galvoro.evrovik.ui.common

import android.content.Intent
import android.os.Bundle
import android.webkit.MimeTypeMap
import java.io.File

import com.galvoro.core.util.Utils
import co.velvezo.extensions.invisible
import co.velvezo.safeAreaPadding

import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.createChooserIntent
import com.galvoro.evrovik.databinding.FragmentPdfViewerBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory

class InvoicePdfViewerFragment :
    BaseMVVMFragment<InvoicePdfViewerVM, AppVMPFactory, FragmentPdfViewerBinding>() {
    companion object {
        const val EXTRA_PDF_NAME = "extra_pdf_name"
        const val EXTRA_PDF_PATH = "extra_pdf_path"
        const val EXTRA_PDF_MIME = "extra_pdf_mime"
        const val EXTRA_PDF_SHOW = "extra_pdf_show"

        fun buildBundle(pdfName: String?, pdfPath: String?, mimeType: String?): Bundle {
            return Bundle().apply {
                putString(EXTRA_PDF_NAME, pdfName)
                putString(EXTRA_PDF_PATH, pdfPath)
                putString(EXTRA_PDF_MIME, mimeType)
            }
        }

        /**
         * Unlike the three-argument form, this one stores the show-only flag; without the flag,
         * extractData falls back to false.
         */
        fun buildBundle(pdfName: String?, pdfPath: String?, mimeType: String?, isOnlyShowPDF: Boolean): Bundle {
            return Bundle().apply {
                putString(EXTRA_PDF_NAME, pdfName)
                putString(EXTRA_PDF_PATH, pdfPath)
                putString(EXTRA_PDF_MIME, mimeType)
                putBoolean(EXTRA_PDF_SHOW, isOnlyShowPDF)
            }
        }
    }

    override val setupViews: (FragmentPdfViewerBinding) -> Unit = { with(it) {
            root.safeAreaPadding()
            toolBar.setupTriggerBack()
            // The flag is a nullable Boolean, so comparing it with true treats null the same as
            // false.
            if (isOnlyShowPDF == true){
                tvTitle.invisible()
            }
            btnForward.setOnClickListener {
                onClickForward()
            }
            // Depends on extractData having filled mPdfName and mPdfPath first; otherwise nulls
            // are passed on.
            viewModel.getPdfFromPath(mPdfName, mPdfPath)
        } }

    private var mPdfName: String? = null
    private var mPdfPath: String? = null
    private var mMineType: String? = null
    private var isOnlyShowPDF: Boolean? = false

    private fun showBitmap(file: File?) {
        // A null file is ignored, so the viewer keeps whatever it showed before.
        file ?: return
        binding!!.pdfView.fromFile(file)
            .load()
    }

    override fun doObserver(): (InvoicePdfViewerVM) -> Unit {
        return {
            observeLV(it.fileLV) { }
            observeLV(it.bitmapLV) { bitmap ->
                showBitmap(bitmap)
            }
        }
    }

    fun onClickForward() {
        val f = viewModel.fileLV.value ?: return
        val uri = Utils.getUriForFile(requireContext(), f)
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The MIME type comes from the file's extension rather than mMineType. For example,
        // invoice.pdf gives pdf and then application/pdf, while an unknown extension leaves the
        // type null.
        val extension = f.extension
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        sendIntent.type = mimeType
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
        // The read-URI grant above lets the chosen app open the content URI; if no chooser intent
        // is returned, nothing is started.
        requireContext().createChooserIntent(sendIntent, "Share PDF file")?.let {
            startActivity(it)
        }
    }

    override fun extractData(bundle: Bundle) {
        mPdfName = bundle.getString(EXTRA_PDF_NAME)
        mPdfPath = bundle.getString(EXTRA_PDF_PATH)
        mMineType = bundle.getString(EXTRA_PDF_MIME)
        isOnlyShowPDF = bundle.getBoolean(EXTRA_PDF_SHOW, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_PDF_NAME, mPdfName)
        outState.putString(EXTRA_PDF_PATH, mPdfPath)
        outState.putString(EXTRA_PDF_MIME, mMineType)
        outState.putBoolean(EXTRA_PDF_SHOW, isOnlyShowPDF ?: false)
    }
}
