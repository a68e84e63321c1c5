/*
 * Shows a swipeable pager of ImageMedia items with a back button, the selected item's description
 * and upload time, and a download button. createArgs packs a start index and the list, extractData
 * reads them back, and setupViews builds the pager adapter from the list and opens it at that
 * index. Every page change goes through setContent, which records the index in pos and refills the
 * text views. Download reads the item under the pager's current page, asking for storage
 * permission first when DownloadUtils reports it is needed.
 */
package com.galvoro.photo.view

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import co.velvezo.DownloadUtils
import co.velvezo.safeAreaPadding
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.core.ui.EasyPageChangeCallback
import com.galvoro.core.ui.adapter.EasyViewPager2Adapter
import com.galvoro.core.util.JwtAuthenticator
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.core.util.extensions.showToast
import com.galvoro.date_converter.formatAs
import com.galvoro.photo.view.databinding.FragmentPhotosMediaBinding
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

class PhotosFragment :
    BaseMVVMFragment<
            BaseViewModel,
            ViewModelProvider.Factory,
            FragmentPhotosMediaBinding,
            >() {

    companion object {
        const val EXTRA_POS: String = "extra_pos"
        const val EXTRA_PHOTOS: String = "extra_photos"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList only accepts that
         * type.
         */
        fun createArgs(
            pos: Int,
            photos: List<ImageMedia>,
        ): Bundle = Bundle().apply {
            putInt(EXTRA_POS, pos)
            putParcelableArrayList(EXTRA_PHOTOS, ArrayList(photos))
        }
    }

    /**
     * Stays null until extractData runs. Every lookup uses getOrNull, so a missing list or an
     * out-of-range index does nothing instead of throwing.
     */
    private var photos: List<ImageMedia>? = null
    private lateinit var pagerAdapter: EasyViewPager2Adapter<ImageMedia>

    /**
     * Holds the last selected page, so onSaveInstanceState stores where the user actually is
     * rather than the starting index.
     */
    private var pos: Int = 0

    /**
     * The list is submitted before currentItem is set, so the requested page exists. setContent is
     * also called directly, because assigning the current index may not trigger onPageSelected.
     */
    override val setupViews: FragmentPhotosMediaBinding.() -> Unit = {
        root.safeAreaPadding(vTopPadding)

        toolbar.setNavigationOnClickListener {
            sendToNav { it.goBack() }
        }

        vpPhoto.registerOnPageChangeCallback(
            EasyPageChangeCallback(
                onPageSelected = { i ->
                    setContent(i)
                },
            )
        )

        val picAdapter = EasyViewPager2Adapter.Builder<ImageMedia>()
            .apply {
                // Each list item becomes one PhotoItemFragment page.
                buildFragmentsClojure = {
                    PhotoItemFragment.newInstance(it)
                }
            }
            .build(this@PhotosFragment)
        this@PhotosFragment.pagerAdapter = picAdapter

        vpPhoto.adapter = picAdapter

        pagerAdapter.submitList(photos)

        setContent(pos)

        vpPhoto.currentItem = pos

        btnDownload.setOnClickListener {
            onClickDownload()
        }
    }

    /**
     * This is created as a property initializer so the launcher is registered while the fragment
     * is being constructed, which registerForActivityResult requires. The current page is read
     * when the result arrives, not when the request was made.
     */
    private val requestPerLaunch: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                showToast("Can't download because the required permissions is not allowed.")
                return@registerForActivityResult
            }

            photos?.getOrNull(requireBinding().vpPhoto.currentItem)
                ?.let { downloadPhoto(it) }
        }

    private fun onClickDownload() {
        if (DownloadUtils.isNeedRequestWriteStoragePermission()) {
            requestPerLaunch.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        photos?.getOrNull(requireBinding().vpPhoto.currentItem)
            ?.let { downloadPhoto(it) }
    }

    private fun downloadPhoto(currentItem: ImageMedia): Job =
        runOnMain {
            // If the application context doesn't implement JwtAuthenticator.Delegation, nothing is
            // downloaded and no message is shown.
            val delegation = requireActivity().applicationContext as? JwtAuthenticator.Delegation
            if (delegation == null) {
                return@runOnMain
            }

            // Strips dots from the extension: ".png" becomes "png", and a null extension becomes
            // "jpeg".
            val ext = (currentItem.extension ?: "jpeg").replace(".", "")

            val request = DownloadUtils.Request(
                url = (currentItem.originUri
                    ?: currentItem.previewUri).toString(),
                fileName = getDefaultFileName(ext),
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext),
                token = when (currentItem.public) {
                    // Public items send no token. For other items newToken is read on the IO
                    // dispatcher, and the coroutine waits for it before building the request.
                    true -> null
                    else -> withContext(Dispatchers.IO) {
                        delegation.newToken
                    }
                },
            )

            DownloadUtils.downloadToExtPublicDir(request, requireContext())
        }

    override fun extractData(bundle: Bundle) {
        pos = bundle.getInt(EXTRA_POS)
        photos =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // On API 33 and above the typed overload is used; older versions fall back to the
                // untyped call.
                bundle.getParcelableArrayList(EXTRA_PHOTOS, ImageMedia::class.java)
            else
                bundle.getParcelableArrayList(EXTRA_PHOTOS)
    }

    // Current time in milliseconds as the file name
    private fun getDefaultFileName(ext: String): String =
        "${System.currentTimeMillis()}.$ext"

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt(EXTRA_POS, pos)
        // Written under the same keys that createArgs uses, with pos taken from the last page
        // shown.
        outState.putCustom(EXTRA_PHOTOS, photos)
    }

    /**
     * pos is updated even when there is no item at that index; in that case the views keep their
     * previous text.
     */
    private fun setContent(pos: Int) {
        this.pos = pos
        val media = photos
            ?.getOrNull(pos)
        if (media != null) {
            requireBinding().tvDescription.text = media.description
            // TextUtils.isEmpty is true for both null and "", so either one hides the description.
            if (TextUtils.isEmpty(media.description)) {
                requireBinding().tvDescription.visibility = View.GONE
            } else {
                requireBinding().tvDescription.visibility = View.VISIBLE
            }
            val date = media.createdAt
                ?.let {
                    // createdAt is treated as epoch milliseconds. When it is null, the upload time
                    // text is set to null.
                    Date(it.toLong()).formatAs("dd MMM yyyy, HH:mm")
                }
            requireBinding().tvUploadTime.text = date
        }
    }
}
