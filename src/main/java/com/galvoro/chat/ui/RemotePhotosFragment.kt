/*
 * Shows a swipeable pager of remote photos with a caption and an "n/total" title. The viewer can
 * switch each photo between its original and compressed display, and download either version.
 * createArgs builds the arguments and extractData reads them back; setupViews then builds the
 * adapter and keeps pos in step with page changes. A menu choice stores lastDownloadRequestData,
 * onClickDownload asks for permissions when needed, and downloadImage fetches a token before
 * handing a request to DownloadUtils. A receiver registered from onResume to onPause opens the
 * finished file.
 */
package com.galvoro.chat.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import co.velvezo.DownloadUtils
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.Media
import com.galvoro.chat.R
import com.galvoro.chat.databinding.FragmentRemotePhotosBinding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.util.AttachmentDownloadCompleteReceiver
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.registerReceiverDownloadFile
import com.galvoro.core.util.safeUnregisterReceiver
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.extensions.showToast
import com.galvoro.photo.view.EasyPageChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class RemotePhotosFragment : BaseMVVMFragment<BaseViewModel, ViewModelProvider.Factory, FragmentRemotePhotosBinding>() {

    /**
     * Holds the chosen media and variant so the choice survives the asynchronous permission
     * prompt.
     */
    data class DownloadRequestData(val media: Media, val downloadOriginalImage: Boolean)

    var photos: List<RemotePhoto>? = null
    /**
     * Index of the visible photo, rewritten by setContent on every page change so the popup menu
     * acts on the photo on screen.
     */
    var pos: Int = 0

    lateinit var adapter: RemotePhotosAdapter

    /**
     * The page listener is added after currentItem is set, so the starting page is filled by the
     * explicit setContent call rather than by the listener.
     */
    override val setupViews: (FragmentRemotePhotosBinding) -> Unit = {
        it.root.safeAreaPadding()
        setupTriggerBack(it.toolbar)
        it.ivSettings.setOnClickListener { view ->
            showPopupMenu(view)
        }
        adapter = RemotePhotosAdapter(photos ?: emptyList())
        it.vpPhoto.adapter = adapter
        setContent(it, pos)
        it.vpPhoto.currentItem = pos
        it.vpPhoto.addOnPageChangeListener(EasyPageChangeListener(onPageSelected = { pos -> setContent(it, pos) }))
    }

    override fun extractData(data: Bundle) {
        photos = data.getCustom(EXTRA_PHOTOS)
        pos = data.getInt(EXTRA_POS)
    }

    fun setContent(binding: FragmentRemotePhotosBinding, pos: Int) {
        this.pos = pos
        // When photos is null this returns early and leaves the views unchanged; an index outside
        // the list throws from get.
        val it = photos?.get(pos)?.data ?: return
        binding.tvDescription.text = it.comment

        // For example, pos 2 in a list of 5 photos gives the title "3/5".
        binding.toolbar.title = "${pos + 1}/${photos?.size ?: 0}"

        if (TextUtils.isEmpty(it.comment)) {
            binding.tvDescription.visibility = View.GONE
        } else {
            binding.tvDescription.visibility = View.VISIBLE
        }
    }

    fun showPopupMenu(anchor: View) {
        val menu = PopupMenu(requireContext(), anchor)
        menu.inflate(R.menu.menu_remote_photos)
        // The title shows the opposite of the current state: if the original is already shown, the
        // item offers the compressed view.
        menu.menu.findItem(R.id.menu_view_original).setTitle(if (photos?.get(pos)?.shownOriginalImage == true) R.string.menu_view_compressed else R.string.menu_view_original)
        menu.setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_view_original) {
                photos?.get(pos)?.let { p -> p.shownOriginalImage = !p.shownOriginalImage }
                // Redraws every page so the adapter picks up the flipped shownOriginalImage flag.
                adapter.notifyDataSetChanged()
            }
            if (it.itemId == R.id.menu_download_compressed || it.itemId == R.id.menu_download_original) {
                photos?.get(pos)?.data?.let { media ->
                    lastDownloadRequestData = DownloadRequestData(media, it.itemId == R.id.menu_download_original)
                    onClickDownload()
                }
            }
            true
        }
        menu.show()
    }

    private var lastDownloadRequestData: DownloadRequestData? = null

    fun onClickDownload() {
        // Does nothing until a download variant has been picked from the menu.
        lastDownloadRequestData ?: return
        val perms = DownloadUtils.downloadNOpenFilePermissions
        if (perms.isEmpty()) downloadImage()
        else requestPerLaunch.launch(perms)
    }

    /**
     * A single denied permission blocks the download, and a result map with no entries counts as
     * granted.
     */
    private val requestPerLaunch = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        var denied = false
        it.values.forEach { granted -> if (!granted) denied = true }

        if (!denied) {
            downloadImage()
        } else {
            showToast("Can't download because the required permissions is not allowed.")
        }
    }

    private val attachmentDownloadCompleteReceive = AttachmentDownloadCompleteReceiver(RemotePhotosFragment::class.java.simpleName) { context, intent ->
        try {
            // When no intent can open the file it returns quietly; if no activity can handle the
            // intent, the catch shows a toast instead.
            val i = IntentUtils.getOpenIntent(intent, context) ?: return@AttachmentDownloadCompleteReceiver
            startActivity(i)
        } catch (e: Exception) {
            showToast("File is downloaded but no app handle this file type")
        }
    }

    override fun onPause() {
        super.onPause()
        // The receiver is only registered while the fragment is resumed, so a download that
        // finishes while it is paused opens nothing.
        activity?.safeUnregisterReceiver(attachmentDownloadCompleteReceive)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiverDownloadFile(attachmentDownloadCompleteReceive)
    }

    fun downloadImage(): Job = runOnMain {
        val dl = lastDownloadRequestData ?: return@runOnMain
        // The download is dropped silently if the application context does not implement
        // Delegation.
        val delegation = requireActivity().applicationContext as? JwtAuthenticator.Delegation ?: return@runOnMain
        val item = dl.media
        val downloadOriginal = dl.downloadOriginalImage

        // A missing extension defaults to jpeg; for example, name "cat.png" with extension "png"
        // becomes "cat-compressed.png" when the compressed version is picked.
        val ext = item.extension ?: "jpeg"

        // compressed downloads get a "-compressed" suffix in the file name
        val fileName = if (downloadOriginal) item.name else item.name?.replace(".$ext", "") + "-compressed.${ext}"
        // The original variant downloads from originalPath and the compressed one from
        // previewPath.
        val url = (if (downloadOriginal) item.originalPath else item.previewPath).toString()
        val mime = item.mime
        // The token is read on Dispatchers.IO, and the download request is made after resuming on
        // the main dispatcher.
        val jwt = withContext(Dispatchers.IO) { delegation.newToken }
        DownloadUtils.downloadToExtPublicDir(DownloadUtils.Request(url, fileName, mime, jwt), requireContext())
    }

    companion object {
        const val EXTRA_PHOTOS = "extra_photos"
        const val EXTRA_POS = "extra_pos"

        fun createArgs(pos: Int, photos: List<Media>) = Bundle().apply {
            // Every photo starts with shownOriginalImage false, so the compressed image is shown
            // first.
            putCustom(EXTRA_PHOTOS, photos.map { RemotePhoto(it, false) })
            putInt(EXTRA_POS, pos)
        }
    }
}
