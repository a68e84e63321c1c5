package com.galvoro.evrovik.eventbus

import com.evrovik.entities.appt.ApptPhotoWrapper
import com.galvoro.evrovik.data.model.manapay.CardInfo

/**
 * Result of an appointment photo upload: the uploaded photo, or with [error] the local one.
 */
data class UploadPhotoEvent(
    val photo: ApptPhotoWrapper,
    val finished: Boolean,
    val error: Throwable?
)

/**
 * A card was added; [useImmediately] asks the payment screen to select it at once.
 */
data class NewCardAddedEvent(
    val card: CardInfo,
    val useImmediately: Boolean
)
