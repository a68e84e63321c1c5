package com.evrovik.entities.appt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A photo attached to an appointment request. [localId] ties a picked local photo to the result
 * of its upload; a photo without a server id is still uploading.
 */
@Parcelize
data class ApptPhotoWrapper(
    val apptPhoto: ApptPhoto,
    val localId: String?
) : Parcelable {
    fun isLoading(): Boolean = apptPhoto.id == null
}
