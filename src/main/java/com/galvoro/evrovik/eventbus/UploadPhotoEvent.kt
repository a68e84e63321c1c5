package com.galvoro.evrovik.eventbus

import com.evrovik.entities.appt.ApptPhotoWrapper

/**
 * Result of an appointment photo upload: the uploaded photo, or with [error] the local one.
 */
data class UploadPhotoEvent(
    val photo: ApptPhotoWrapper,
    val finished: Boolean,
    val error: Throwable?
)
