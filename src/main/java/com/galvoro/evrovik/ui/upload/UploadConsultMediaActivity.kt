/*
 * Shows a consult photo and lets the user either upload it or delete it, depending on the action
 * passed in. getIntent packs the media and action into one nested bundle, and extractData unpacks
 * it into the view model. setupViews then picks the buttons and the title from that action. When
 * the view model posts a result, onActionResult repacks it with the same keys and returns it as
 * RESULT_OK, while cancel returns RESULT_CANCELED.
 */
package com.galvoro.evrovik.ui.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.velvezo.extensions.visibleOrInvisible
import co.velvezo.safeAreaPadding
import com.evrovik.entities.consult.Media
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.util.extensions.getCustom
import com.galvoro.core.util.extensions.putCustom
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ActivityUploadPhotoBinding
import com.galvoro.evrovik.injection.module.AppVMPFP2
import com.galvoro.evrovik.ui.teleconsult.MediaAction
import kotlin.Pair

class UploadConsultMediaActivity :
    BaseMVVMActivity<UploadConsultVM, AppVMPFP2, ActivityUploadPhotoBinding>() {
    companion object {
        const val KEY_BUNDLE = "key_bundle"
        const val KEY_ORIGIN_MEDIA = "key_origin_media"
        const val KEY_REMOTE_MEDIA = "key_remote_media"
        const val KEY_ACTION = "key_action"

        @JvmStatic
        fun getIntent(
            context: Context,
            media: Media,
            mediaAction: MediaAction,
        ): Intent {
            val intent = Intent(context, UploadConsultMediaActivity::class.java)
            // The remote media slot stays null at launch and is only filled in the result bundle
            // built by onActionResult.
            intent.putExtra(KEY_BUNDLE, makeBundle(media, null, mediaAction))
            return intent
        }

        /**
         * Used both for launching and for the result, so both sides read the same three keys; a
         * null media is stored as given.
         */
        @JvmStatic
        fun makeBundle(
            media: Media?,
            remoteMedia: Media?,
            mediaAction: MediaAction,
        ): Bundle {
            val bundle = Bundle()
            bundle.putCustom(KEY_ORIGIN_MEDIA, media)
            bundle.putCustom(KEY_REMOTE_MEDIA, remoteMedia)
            bundle.putInt(KEY_ACTION, mediaAction.getValue())
            return bundle
        }
    }

    /**
     * Reads the nested bundle from the intent, not the passed bundle; if it is missing, media
     * becomes null and the action is looked up from -1.
     */
    override fun extractData(bundle: Bundle) {
        val _bundle = intent.getBundleExtra(KEY_BUNDLE)
        viewModel.media = _bundle?.getCustom(KEY_ORIGIN_MEDIA)
        viewModel.action = MediaAction.fromValue(_bundle?.getInt(KEY_ACTION) ?: -1)
    }

    override fun doObserver(): UploadConsultVM.() -> Unit = {
        observeLV(actionResultLD, ::onActionResult)
    }

    override fun setupViews(): ActivityUploadPhotoBinding.() -> Unit = {
        root.safeAreaPadding()
        btnCancel.setOnClickListener { onClickBack() }
        btnUpload.setOnClickListener { viewModel.uploadPhoto() }
        btnDelete.setOnClickListener { viewModel.deletePhoto() }

        // Uploading shows the upload button; previewing an existing photo shows delete instead
        val isCreate = viewModel.action == MediaAction.UPLOAD
        btnDelete.visibleOrInvisible(!isCreate)
        btnUpload.visibleOrInvisible(isCreate)
        tvTitle.setText(
            if (isCreate) R.string.update_photo
            else R.string.preview_1)
        btnCancel.setText(if (isCreate) R.string.cancel else R.string.close)
        init(this)
    }

    private fun init(binding: ActivityUploadPhotoBinding) {
        // Without media there is nothing to preview, and uploadPhoto also returns early in that
        // case.
        val media = viewModel.media ?: return
        imgLoader.loadImg(binding.ivPhoto, media.originalPath, false)
    }

    private fun onClickBack() {
        setResult(RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * first is the original media and second is the server copy, or null after a delete, so the
     * caller can tell the two outcomes apart by the remote media.
     */
    fun onActionResult(result: Pair<Media?, Media?>?) {
        val originMedia = result?.first
        val media = result?.second
        val bundle = makeBundle(originMedia, media, viewModel.action)
        val intent = Intent()
        intent.putExtra(KEY_BUNDLE, bundle)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
