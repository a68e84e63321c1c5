/*
 * Loads a doctor by slug, builds their public profile link, and renders it as a QR bitmap; it also
 * saves a captured bitmap as a JPEG and builds a share intent for it. Both jobs run off the main
 * thread and publish through LiveData with postValue. Because doctorInfoLD acts as a cache,
 * calling fetchInfo again skips the network and only rebuilds the link and QR code.
 */
package com.evrovik.manasocial.profile.provider

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.velvezo.ViewUtil
import co.velvezo.coroutines.getCoreErrorHandler
import com.lib.qrcode.toQRCodeBitmap
import com.evrovik.api.service.IamService
import com.evrovik.entities.iam.doctor.IamDoctor
import com.evrovik.manasocial.di.SocialDataProvider
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.core.util.createTempPhotoFile
import com.galvoro.core.util.getProviderUri
import com.galvoro.core.util.extensions.createShareUriIntent
import com.galvoro.core.util.extensions.saveIntoFile
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QRCodePersonalVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val iamService: IamService,
    private val socialDataProvider: SocialDataProvider,
) : BaseViewModel(schedulersFacade, application) {
    /**
     * Stays empty until fetchInfo has built the link.
     */
    var doctorLink: String = ""
        private set
    internal var drSlug: String? = null

    internal val doctorInfoLD = MutableLiveData<IamDoctor>()
    internal val qrCodeLD = MutableLiveData<Bitmap>()
    internal val shareIntentLD = SingleLiveEvent<Intent>()

    fun fetchInfo() = viewModelScope.launch(getCoreErrorHandler()) {
        withContext(Dispatchers.IO) {
            // A cached doctor is reused; if the service returns no data, the block exits and no QR
            // code is posted.
            val doctor = doctorInfoLD.value
                ?: iamService.getDoctorBySlug(drSlug).data?.also {
                    doctorInfoLD.postValue(it)
                }
                ?: return@withContext

            val size = ViewUtil.dpToPx(160)
            // The link is the home URL followed by doctors/ and the slug. appendEncodedPath does
            // not re-encode the slug, so it is inserted exactly as received.
            doctorLink = Uri.parse(socialDataProvider.getEvrovikHomeUrl())
                .buildUpon()
                .appendEncodedPath("doctors/${doctor.slug}")
                .build()
                .toString()

            // postValue is required here because this code runs on the IO dispatcher.
            doctorLink
                .toQRCodeBitmap(size)
                .apply { qrCodeLD.postValue(this) }
        }
    }

    @WorkerThread
    fun generateShareIntent(bitmap: Bitmap) {
        val file = context().createTempPhotoFile(".jpg")
        // If saving fails, the method returns silently and no share intent is posted.
        val isSaveOK = bitmap.saveIntoFile(file, 100, Bitmap.CompressFormat.JPEG)
        if (!isSaveOK) return
        val uri = file.getProviderUri(context())
        context().createShareUriIntent(uri, "Select app to share", "image/*")
            .apply { shareIntentLD.postValue(this) }
    }
}
