/*
 * Shows a PDF in an embedded viewer and lets the user save it to the download folder. The launch
 * intent carries a title plus either a URL or file info; extractData copies these into the view
 * model, and onSaveInstanceState writes them back under the same keys. setupViews asks the view
 * model for the file, and the observed result is loaded into pdfView while the loading indicator
 * follows the status. Saving first checks whether write-storage permission must be requested, and
 * it runs after a grant result.
 */
package com.galvoro.chat.v2.ui.view_pdf

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import co.velvezo.DownloadUtils
import co.velvezo.extensions.visibleOrGone
import co.velvezo.safeAreaPadding
import com.evrovik.entities.file.ExtFileInfo
import com.galvoro.core.mvvm.Status
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.util.PermissionChecker
import com.galvoro.core.util.onClickWithDelay
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ActivityViewPdfToSaveBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import java.io.File

class ActivityViewPdfToSave :
        BaseMVVMActivity<ActivityViewPdfToSaveVM, AppVMPFP2, ActivityViewPdfToSaveBinding>() {

    companion object {
        const val RC_PERMISSION_WRITE_STORAGE = 101
        const val TITLE = "title"
        const val URL_INFO = "url_info"
        const val FILE_INFO = "file_info"
        /**
         * Sets only the title and URL extras, so extractData reads a null file info.
         */
        fun intentActivityViewPdfToSave(context: Context?, title: String?=null, url: String?): Intent {
            val intent = Intent(context, ActivityViewPdfToSave::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(URL_INFO, url)
            return intent
        }

        /**
         * Sets only the title and file info extras, so extractData falls back to an empty URL.
         */
        fun intentActivityViewPdfToSave(context: Context?, title: String, fileInfo: ExtFileInfo?): Intent {
            val intent = Intent(context, ActivityViewPdfToSave::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(FILE_INFO, fileInfo)
            return intent
        }
    }

    override fun doObserver(): ActivityViewPdfToSaveVM.() -> Unit = {
        fileLD.observeLV {

        }
        loadingLD.observeLV {
            // Visible only while the status is LOADING; any other status hides it.
            binding!!.loading.visibleOrGone(it == Status.LOADING)
        }
        bitmapLV.observeLV {
            showBitmap(it)
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        // Without a title extra, the preview string resource is used.
        viewModel.title = bundle.getString(TITLE, getString(R.string.preview_1))
        viewModel.fileInfo = bundle.getParcelable(FILE_INFO)
        viewModel.url = bundle.getString(URL_INFO, "")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes are ignored; the save runs only when the checker reports
        // a grant.
        if (requestCode == RC_PERMISSION_WRITE_STORAGE) {
            PermissionChecker.onRequestPermissionResult(permissions, grantResults) {
                if (it) {
                    viewModel.saveToDownloadFolder()
                }
            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(TITLE, viewModel.title)
        outState.putString(URL_INFO, viewModel.url)
        // Uses the same keys as the launch extras, so the saved bundle matches what extractData
        // reads.
        outState.putParcelable(FILE_INFO, viewModel.fileInfo)
    }

    override fun setupViews(): ActivityViewPdfToSaveBinding.() -> Unit = {
        root.safeAreaPadding()
        toolBar.setNavigationOnClickListener { onBackPressed() }
        tvTitle.text = viewModel.title
        viewModel.getFile()
        btnSave.onClickWithDelay {
            // When no permission request is needed, saving runs at once.
            if (DownloadUtils.isNeedRequestWriteStoragePermission())
                checkPermissionSaveFile()
            else
                viewModel.saveToDownloadFolder()
        }
    }

    fun showBitmap(file: File?) {
        // A null file leaves the viewer empty instead of loading.
        file ?: return
        binding!!.pdfView.fromFile(file).load()
    }

    fun checkPermissionSaveFile() {
        if (permissionsGranted()) {
            viewModel.saveToDownloadFolder()
        } else {
            // The outcome comes back through onRequestPermissionsResult under
            // RC_PERMISSION_WRITE_STORAGE.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), RC_PERMISSION_WRITE_STORAGE)
        }
    }

    fun permissionsGranted(): Boolean {
        return checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

}
