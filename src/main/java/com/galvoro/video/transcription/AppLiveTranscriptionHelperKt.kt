/*
 * Converts an SDK transcription message into the app's transcription entity.
 */
@file:JvmName("AppLiveTranscriptionHelperKt")

package com.galvoro.video.transcription

import com.evrovik.entities.teleconsult.ZoomTranscriptionMessage

import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper

/**
 * speakerID goes through toIntOrNull, so "42" becomes 42 while a non-numeric ID gives a null
 * userId.
 */
fun ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo.toZoomTranscriptionMessage() =
    ZoomTranscriptionMessage(
        msgId = messageID,
        userId = speakerID.toIntOrNull(),
        displayName = speakerName,
        text = messageContent,
        timestamp = timeStamp,
    )
