/*
 * Runs the network side of the photo screen: deleting a stored photo and uploading a new one.
 * Delete reports success through the single-fire deletePhotoLD that the activity observes. Upload
 * reports both outcomes as an UploadPhotoEvent on the event bus, because the activity has already
 * finished by then.
 */
package com.galvoro.evrovik.ui.appointment

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import co.velvezo.coroutines.executeInGlobal
import com.evrovik.entities.appt.ApptPhoto
import com.evrovik.entities.appt.ApptPhotoWrapper
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.PhotoUtils
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.data.remote.DataManager
import com.galvoro.evrovik.eventbus.UploadPhotoEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class UploadPhotoVM(
        schedulersFacade: SchedulersFacade,
        application: Application,
        private val dataManager: DataManager
) : BaseViewModel(schedulersFacade, application) {
    internal val deletePhotoLD = SingleLiveEvent<String>()
    fun deletePhoto(fileId: String) {
        shortCallV2(dataManager.apptService.deletePhoto(fileId), onSuccess = {
            deletePhotoLD.value = fileId
        })
    }

    fun uploadPhoto(photo: ApptPhoto, localId: String?) {
        val uri = Uri.parse(photo.originalUrl)
        flow {
            emit(coroutineScope {
                // A null bitmap ends the block early, so nothing is uploaded and no event is
                // posted.
                val bitmap = PhotoUtils.fixOrientation(uri!!, getApplication()) ?: return@coroutineScope
                // Re-encodes the image as JPEG at quality 50 and sends it under a file name built
                // from the current time in milliseconds.
                val imgData = PhotoUtils.getByteData(bitmap, Bitmap.CompressFormat.JPEG, 50)
                val upPhoto = dataManager.uploadPhoto(
                        "${System.currentTimeMillis()}.jpg", "jpg",
                        imgData, photo.description
                )
                // Pairs the uploaded photo with the same localId, so listeners can match it to the
                // wrapper the activity already returned.
                postEventBus(UploadPhotoEvent(ApptPhotoWrapper(upPhoto, localId), true, null))
                bitmap.recycle()
            })
        }.executeInGlobal(onError = {
            // A failed upload posts the original local photo with the error.
            postEventBus(UploadPhotoEvent(ApptPhotoWrapper(photo, localId), true, it))
        })
    }
}
