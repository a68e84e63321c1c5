/*
 * Holds the media and action for the upload screen and reports outcomes through actionResultLD as
 * a pair of original and remote media. Delete posts at once with no remote media. Upload runs
 * through runAPI and posts only when the server returns a media.
 */
package com.galvoro.evrovik.ui.upload

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.evrovik.api.service.FileService
import com.evrovik.entities.consult.Media
import com.galvoro.core.mvvm.BaseViewModel
import com.galvoro.core.util.PhotoUtils
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.evrovik.ui.teleconsult.MediaAction
import javax.inject.Inject
import kotlin.Pair
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadConsultVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val fileService: FileService,
) : BaseViewModel(schedulersFacade, application) {

    var media: Media? = null
    var action: MediaAction = MediaAction.UPLOAD

    internal val actionResultLD = MutableLiveData<Pair<Media?, Media?>>()

    /**
     * A null second value marks the delete outcome, and no network call is made here.
     */
    fun deletePhoto() {
        actionResultLD.postValue(media to null)
    }

    fun uploadPhoto() {
        val media = this.media ?: return
        val imageUri = Uri.parse(media.originalPath)
        runAPI(
            block = {
                // Fix the orientation, compress to JPEG and upload as multipart form data
                val bm = PhotoUtils.fixOrientation(imageUri!!, getApplication()) ?: return@runAPI null
                val bytes = PhotoUtils.getByteData(bm, Bitmap.CompressFormat.JPEG, 50)
                val requestFile: RequestBody = bytes.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val fbody: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", "${media.id}.jpg", requestFile)
                val type = "0".toRequestBody()
                bm.recycle()
                fileService.uploadFileSync(fbody, type)
            },
            onSuccess = { uploaded: Media? ->
                if (uploaded != null) {
                    actionResultLD.postValue(media to uploaded)
                }
            },
        )
    }
}
