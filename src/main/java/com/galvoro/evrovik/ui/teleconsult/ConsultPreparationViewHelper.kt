/*
 * Keeps the attachments row of a consult request in step with attachmentsLD of
 * ConsultPatientDetailsVM, which holds the state. A picked photo is not added directly:
 * onImagePickResult sends it to UploadConsultMediaActivity, and only the result handled in
 * onActivityResult changes the list. Tapping an uploaded photo opens the same screen to delete it.
 * The host must forward onCreate, the picker result and onActivityResult, and must call notifyList
 * after the list changes, because this class does not observe the LiveData.
 */
package com.galvoro.evrovik.ui.teleconsult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrovik.entities.consult.Media
import com.galvoro.core.ui.adapter.OnActionItemListener
import com.galvoro.core.ui.adapter.RowContainer
import com.galvoro.core.ui.adapter.v4.MultipleTypeAdapter
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.evrovik.databinding.ItemAttachmentImageBinding
import com.galvoro.evrovik.databinding.LayoutAttachMediaBinding
import com.galvoro.evrovik.ui.appointment.bookv2.AddMediaVH
import com.galvoro.evrovik.ui.appointment.bookv2.ImageVH
import com.galvoro.evrovik.ui.appointment.bookv2.UIImage
import com.galvoro.evrovik.ui.teleconsult.consult_details.ConsultPatientDetailsVM
import com.galvoro.evrovik.ui.upload.UploadConsultMediaActivity
import com.galvoro.file_picker.v2.EvroVikFilePicker

/**
 * The photo attachments of a consult request: the list in [recyclerView] (up to three photos and an
 * add tile), the picker, and the upload screen that stores a picked photo or deletes one.
 */
class ConsultPreparationViewHelper(
    private val context: () -> Context,
    private val startForResult: (Int, Intent) -> Unit,
    private val recyclerView: () -> RecyclerView,
    private val filePicker: EvroVikFilePicker,
    private val viewModel: ConsultPatientDetailsVM,
) {
    /** The uploaded photos, in the form the request sends. */
    val listPhotos: MutableList<Media>
        get() = viewModel.attachmentsLD.value.orEmpty().mapNotNull { it.remote }.toMutableList()

    /**
     * Lazy because onClickAdd and onClickImage are declared after this property; if it were built
     * eagerly, it would read them before they are initialized.
     */
    private val adapter: MultipleTypeAdapter by lazy {
        MultipleTypeAdapter.Builder()
            .register<ImageVH, ItemAttachmentImageBinding>(TYPE_MEDIA) { ImageVH(it, onClickImage) }
            .register<AddMediaVH, LayoutAttachMediaBinding>(TYPE_ADD_MEDIA) { AddMediaVH(it, onClickAdd) }
            .build()
    }

    private val onClickAdd = OnActionItemListener { _ -> filePicker.showPhotoPicker() }

    /**
     * Only rows that wrap media with a stored copy open the screen; the add tile and photos
     * without a remote copy are ignored.
     */
    private val onClickImage = OnActionItemListener { position ->
        val media = adapter.getOriginal<Any?>(position) as? MediaWrapper ?: return@OnActionItemListener
        val stored = media.remote ?: return@OnActionItemListener
        startForResult(RC_MEDIA, UploadConsultMediaActivity.getIntent(context(), stored, MediaAction.DELETE))
    }

    fun onCreate(savedInstanceState: Bundle?) {
        filePicker.restoreState(savedInstanceState)
    }

    fun setupViews() {
        recyclerView().apply {
            layoutManager = LinearLayoutManager(context(), RecyclerView.HORIZONTAL, false)
            adapter = this@ConsultPreparationViewHelper.adapter
        }
        notifyList()
    }

    fun notifyList() {
        val photos = viewModel.attachmentsLD.value.orEmpty()
        val items = arrayListOf<RowContainer<*, *>>()
        // Each photo shows its thumbnail, falling back to the original path when there is none.
        photos.mapTo(items) { RowContainer(TYPE_MEDIA, it, UIImage(false, it.remote?.thumbPath ?: it.remote?.originalPath)) }
        // The add tile shows while fewer than MAX_PHOTOS photos are attached: with 2 photos the
        // list has 3 rows, and with 3 photos there is no tile.
        if (photos.size < MAX_PHOTOS) items.add(RowContainer(TYPE_ADD_MEDIA, "", ""))
        adapter.submitList(items)
    }

    /** A picked photo goes to the upload screen first; it returns the stored media. */
    fun onImagePickResult(fileUri: Uri?) {
        val uri = fileUri?.toString() ?: return
        // The current time in milliseconds serves as the media id, and the picked uri is used for
        // both paths.
        val media = Media(System.currentTimeMillis().toString(), uri, uri)
        startForResult(RC_MEDIA, UploadConsultMediaActivity.getIntent(context(), media, MediaAction.UPLOAD))
    }

    /** An uploaded photo is added to the attachments; a deleted one is taken out. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != RC_MEDIA || resultCode != Activity.RESULT_OK) return
        val bundle = data?.getBundleExtra(UploadConsultMediaActivity.KEY_BUNDLE) ?: return
        val origin: Media? = bundle.getCustom(UploadConsultMediaActivity.KEY_ORIGIN_MEDIA)
        val remote: Media? = bundle.getCustom(UploadConsultMediaActivity.KEY_REMOTE_MEDIA)
        val list = viewModel.attachmentsLD.value.orEmpty()
        // A returned remote means an upload, which is appended together with its origin; no remote
        // means a delete, which removes every entry whose remote id equals the origin's id.
        viewModel.attachmentsLD.value =
            if (remote != null) list + MediaWrapper(origin, remote) else list.filter { it.remote?.id != origin?.id }
    }

    companion object {
        const val RC_MEDIA = 4101
        const val TYPE_MEDIA = 1
        const val TYPE_ADD_MEDIA = 2
        const val MAX_PHOTOS = 3
    }
}
