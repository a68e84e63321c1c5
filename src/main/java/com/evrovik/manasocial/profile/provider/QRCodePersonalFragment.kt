/*
 * Shows a provider's avatar, name, title and profile QR code, and shares a snapshot of that card.
 * The slug arrives in the arguments, is handed to the view model in extractData, and is written
 * back in onSaveInstanceState. setupViews starts fetchInfo, and three LiveData observers render
 * the doctor info and the QR bitmap and launch the share intent. Sharing captures the view on the
 * main thread, then hands the bitmap to a worker thread that writes the file and builds the
 * intent.
 */
package com.evrovik.manasocial.profile.provider

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import co.velvezo.ThreadUtils
import co.velvezo.safeAreaPadding
import co.velvezo.extensions.getCaptureBitmap
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.manasocial.databinding.FragmentPersonalQrcodeBinding
import com.evrovik.manasocial.di.SocialVMPF
import com.galvoro.core.mvvm.v2.BaseMVVMFragment
import com.galvoro.firebase.analytics.firebaseAnalytics
import com.galvoro.firebase.analytics.isAnalyticsInitialized

class QRCodePersonalFragment : BaseMVVMFragment<QRCodePersonalVM, SocialVMPF, FragmentPersonalQrcodeBinding>() {

    companion object {
        const val EXTRA_SLUG = "extra_slug"

        /**
         * A null slug is stored as a null string value, which extractData reads back as null.
         */
        fun newArgs(slug: String?) = bundleOf(EXTRA_SLUG to slug)
    }

    override fun doObserver(): (QRCodePersonalVM.() -> Unit) = {
        observeLV(doctorInfoLD, this@QRCodePersonalFragment::onDoctorInfoUpdate)
        observeLV(qrCodeLD, this@QRCodePersonalFragment::onQrCodeUpdate)
        observeLV(shareIntentLD, this@QRCodePersonalFragment::onShareIntentUpdate)
    }

    override val setupViews: (FragmentPersonalQrcodeBinding.() -> Unit) = {
        root.safeAreaPadding(vTopPadding)
        setupTriggerBack(toolBar)
        btnShare.setOnClickListener { onClickShare() }
        viewModel.fetchInfo()
    }

    override fun extractData(bundle: Bundle) {
        // getString returns null when the key is missing, so drSlug stays null.
        viewModel.drSlug = bundle.getString(EXTRA_SLUG)
    }

    override fun logScreenFirebase() {
        if (isAnalyticsInitialized) {
            firebaseAnalytics.logEvent(
                "screen_view",
                bundleOf("screen_name" to "ProviderQRCode", "screen_class" to null)
            )
        }
    }

    fun onClickShare() {
        // Capture the QR card on the main thread and hand it to the view model for sharing off it
        val captureBitmap = binding!!.run {
            groupCapture.getCaptureBitmap(groupCapture.width, groupCapture.height)
        }
        // The capture above must run on the main thread because it reads the views; only the JPEG
        // write and intent building move to the worker.
        ThreadUtils.onWorker {
            viewModel.generateShareIntent(captureBitmap)
        }
    }

    /**
     * A null info blanks both text views and passes a null path to the image loader.
     */
    fun onDoctorInfoUpdate(info: IamDoctor?) = with(binding!!) {
        imgLoader.loadImg(ivAvatar, info?.avatar?.originalPath)
        tvDoctorName.text = info?.name
        tvDoctorTitle.text = info?.doctorTitle?.title
    }

    fun onQrCodeUpdate(bitmap: Bitmap?) = with(binding!!) {
        // A null bitmap leaves the QR image already shown in place.
        bitmap ?: return@with
        ivQrcode.setImageBitmap(bitmap)
    }

    fun onShareIntentUpdate(intent: Intent?) {
        intent ?: return
        startActivity(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key as the arguments so the slug is kept across recreation.
        outState.putString(EXTRA_SLUG, viewModel.drSlug)
    }
}
