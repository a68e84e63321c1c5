/*
 * Shows one page of a conversation's attachments, either media or files depending on the integer
 * type in its arguments. setupViews builds an AttachmentMediaView or AttachmentFileView once per
 * fragment view, giving it its own fragment-scoped view model, the conversation id and the
 * binding's rvMain. Document taps on the file page go to onDocClick, which downloads at once or
 * stores the media in lastMedia and asks for permissions first. The permission callback then
 * downloads lastMedia through this fragment's AttachmentItemVM. A download-complete receiver is
 * registered only between onResume and onPause, and when it fires it tries to open the downloaded
 * file.
 */
package com.galvoro.chat.v2.ui.media

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import co.velvezo.DownloadUtils
import com.evrovik.entities.consult.Media
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.AttachmentDownloadCompleteReceiver
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.extensions.showToast
import com.galvoro.core.util.registerReceiverDownloadFile
import com.galvoro.core.util.safeUnregisterReceiver
import com.galvoro.evrovik.databinding.FragmentAttachmentItemBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory
import com.galvoro.evrovik.ui.manacare.payment_details.MNCClinicPaymentDetailsFragment

class AttachmentItemFragment: BaseMVVMFragment<AttachmentItemVM, AppVMPFactory, FragmentAttachmentItemBinding>() {
    companion object {

        const val EXTRA_ATTACHMENT_TYPE = "extra_attachment_type"
        const val EXTRA_CONV_ID = "extra_conv_id"

        /**
         * Bundle.getInt returns 0 for a missing key, so a missing type reads as TYPE_MEDIA.
         */
        const val TYPE_MEDIA = 0
        const val TYPE_FILE = 1

        @JvmStatic
        fun newInstance(attachmentType: Int, convId: Int) =
            createInstance(AttachmentItemFragment::class.java) {
                putInt(EXTRA_ATTACHMENT_TYPE, attachmentType)
                putInt(EXTRA_CONV_ID, convId)
            }
    }

    private var attachmentType: Int = TYPE_MEDIA
    private var convId: Int = 0

    var attachmentView: AttachmentView? = null

    override fun extractData(bundle: Bundle) {
        attachmentType = bundle.getInt(EXTRA_ATTACHMENT_TYPE)
        convId = bundle.getInt(EXTRA_CONV_ID)
    }

    /**
     * Builds the view only once per fragment view, because later calls find attachmentView
     * already set until onDestroyView clears it.
     */
    override val setupViews: (FragmentAttachmentItemBinding.() -> Unit) = {
        if (attachmentView == null) {
            // A value other than the two types leaves attachmentView null, so the setup and
            // observe calls below are skipped and the page stays empty.
            when (attachmentType) {
                TYPE_MEDIA -> {
                    // The provider is scoped to this fragment, so a rebuild after onDestroyView
                    // gets the same AttachmentMediaVM back.
                    val vm = ViewModelProvider(this@AttachmentItemFragment, vmf).get(AttachmentMediaVM::class.java)
                    attachmentView = AttachmentMediaView(this@AttachmentItemFragment, vm, convId) {
                        this.rvMain
                    }
                }

                TYPE_FILE -> {
                    val vm = ViewModelProvider(this@AttachmentItemFragment, vmf).get(AttachmentFileVM::class.java)
                    // Only the file page takes a click callback, which sends the tapped Media to
                    // onDocClick for the permission check.
                    attachmentView = AttachmentFileView(this@AttachmentItemFragment, vm, convId, { onDocClick(it) }) {
                        this.rvMain
                    }
                }
            }

            attachmentView?.setup()
            // doObserver runs before setupViews, so the view built here is observed here.
            attachmentView?.doObserve()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view's lambda captures the old binding, so clearing the reference releases that
        // binding and lets the next setupViews build against the new one.
        attachmentView = null
    }

    // Downloads the last clicked document once every requested permission is granted
    private val requestPerLaunch = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        val value = result.values
        // One denied permission shows the toast and returns without downloading, while an empty
        // result goes straight to the download.
        value.forEach {
            if (!it) {
                showToast("Can't download because the required permissions is not allowed.")
                return@registerForActivityResult
            }
        }

        // lastMedia was set by onDocClick just before launch, and a null value makes downloadDoc
        // return without doing anything.
        viewModel.downloadDoc(lastMedia)
    }

    private var lastMedia: Media? = null

    private fun onDocClick(media: Media) {
        val downloadNOpenFilePermissions = DownloadUtils.downloadNOpenFilePermissions
        // With nothing to ask for, the download starts immediately and lastMedia is left
        // unchanged.
        if (downloadNOpenFilePermissions.isEmpty()) {
            viewModel.downloadDoc(media)
        } else {
            lastMedia = media
            requestPerLaunch.launch(downloadNOpenFilePermissions)
        }
    }

    private val attachmentDownloadCompleteReceive = AttachmentDownloadCompleteReceiver(MNCClinicPaymentDetailsFragment::class.simpleName) { context, intent ->
        try {
            val openIntent = IntentUtils.getOpenIntent(intent, context)
            // A null open intent means nothing is started.
            openIntent?.let {
                startActivity(it)
            }
        } catch (e: Exception) {
            // startActivity throws when no app can handle the file, and that case ends in this
            // toast.
            showToast("File is downloaded but no app handle this file type")
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here means downloads that finish while the fragment is paused are not
        // opened by it.
        requireActivity().safeUnregisterReceiver(attachmentDownloadCompleteReceive)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiverDownloadFile(attachmentDownloadCompleteReceive)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saved under the same keys that extractData reads.
        outState.putInt(EXTRA_ATTACHMENT_TYPE, attachmentType)
        outState.putInt(EXTRA_CONV_ID, convId)
    }
}
