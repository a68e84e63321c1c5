/*
 * Shows one appointment photo and hands the user's choice back to the caller through the activity
 * result. newIntent packs a local image Uri, a local id and an optional ApptPhoto, and extractData
 * reads them back. init picks the mode from whether a photo was passed. Upload hands the work to
 * UploadPhotoVM and finishes at once with a PHOTO_WRAPPER result. Delete finishes with a PHOTO_ID
 * result only after the view model confirms it, and cancel finishes with RESULT_CANCELED and no
 * extras.
 */
package com.galvoro.evrovik.ui.appointment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import co.velvezo.safeAreaPadding
import com.evrovik.entities.appt.ApptPhoto
import com.evrovik.entities.appt.ApptPhotoWrapper
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ActivityUploadPhotoBinding
import com.galvoro.evrovik.injection.module.AppVMPFactory

class UploadPhotoActivity : BaseMVVMActivity<UploadPhotoVM, AppVMPFactory, ActivityUploadPhotoBinding>() {

    companion object {
        const val IMAGE_URL = "image-url"
        const val IMAGE_DATA = "image-data"
        const val LOCAL_ID = "local-id"
        const val PHOTO_WRAPPER = "photo_wrapper"
        const val PHOTO_ID = "photo-id"

        fun newIntent(context: Context, imageUri: Uri?, localId: String?, imageData: ApptPhoto? = null): Intent {
            val i = Intent(context, UploadPhotoActivity::class.java)
            i.putExtra(IMAGE_URL, imageUri)
            i.putExtra(IMAGE_DATA, imageData)
            i.putExtra(LOCAL_ID, localId)
            return i
        }

        /**
         * Returns null for delete or cancel results, since only an upload puts PHOTO_WRAPPER in
         * the result intent.
         */
        fun getPhotoWrapper(data: Intent?) = data?.getParcelableExtra<ApptPhotoWrapper?>(PHOTO_WRAPPER)
        fun getPhotoId(data: Intent?) = data?.getStringExtra(PHOTO_ID)
    }

    private var mImagePath: Uri? = null
    private var mPhoto: ApptPhoto? = null
    private var localId: String? = null

    /**
     * deletePhotoLD only fires after the service call succeeds, so the screen stays open until
     * then and a failed delete does not finish it.
     */
    override fun doObserver(): UploadPhotoVM.() -> Unit = {
        observeLV(deletePhotoLD) {
            deletePhotoDone(it ?: "")
        }
    }

    fun deletePhotoDone(photoId: String) {
        val resultIntent = Intent()
        resultIntent.putExtra(PHOTO_ID, photoId)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun extractData(bundle: Bundle) {
        mImagePath = bundle.getParcelable(IMAGE_URL)
        localId = bundle.getString(LOCAL_ID)
        mPhoto = bundle.getParcelable(IMAGE_DATA)
    }

    override fun setupViews(): ActivityUploadPhotoBinding.() -> Unit = {
        root.safeAreaPadding()
        btnCancel.setOnClickListener { onClickBack() }
        btnUpload.setOnClickListener { uploadPhoto() }
        btnDelete.setOnClickListener {
            // With no photo passed the delete button is hidden, so the empty-id fallback only
            // covers a photo whose id is null.
            viewModel.deletePhoto(mPhoto?.id ?: "")
        }
        init(this)
    }

    fun init(binding: ActivityUploadPhotoBinding) {
        // True when no ApptPhoto was passed, which despite the name is the new-image mode: a Uri
        // alone shows Upload and Cancel, while an ApptPhoto shows Delete and Close.
        val isUpdate = mPhoto == null
        binding.btnDelete.visibility = if (isUpdate) View.GONE else View.VISIBLE
        binding.btnUpload.visibility = if (isUpdate) View.VISIBLE else View.GONE
        binding.tvTitle.setText(if (isUpdate) R.string.update_photo else R.string.preview_1)
        binding.btnCancel.setText(if (isUpdate) R.string.cancel else R.string.close)
        if (mPhoto == null) {
            imgLoader.loadImg(binding.ivPhoto, mImagePath?.toString())
        } else {
            val photoRemoteUrl: String? = mPhoto?.originalUrl
            // An existing photo is loaded from its remote originalUrl rather than the local Uri.
            imgLoader.loadImg(binding.ivPhoto, photoRemoteUrl, true)
        }
    }

    private fun uploadPhoto() {
        // The caller receives this photo, with the local Uri as originalUrl, before the upload
        // finishes; the uploaded version arrives later as an UploadPhotoEvent.
        val photo = ApptPhoto().copy(originalUrl = mImagePath?.toString())
        viewModel.uploadPhoto(photo, localId)
        val photoWrapper = ApptPhotoWrapper(photo, localId)
        val resultIntent = Intent()
        resultIntent.putExtra(PHOTO_WRAPPER, photoWrapper)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    fun onClickBack() {
        val resultIntent = Intent()
        setResult(RESULT_CANCELED, resultIntent)
        finish()
    }
}
