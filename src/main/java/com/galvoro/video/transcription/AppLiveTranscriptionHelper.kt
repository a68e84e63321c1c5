/*
 * Collects transcription messages during a session and hands them over when it ends. onSessionJoin
 * turns on spoken-language content and starts transcription if the SDK allows it. Incoming
 * messages are stored by message ID, and onSessionLeave passes every stored message, in arrival
 * order, to onFullTranscript and then empties the store.
 */
package com.galvoro.video.transcription

import com.evrovik.entities.teleconsult.ZoomTranscriptionMessage
import com.galvoro.logger.appLogger
import com.galvoro.video.BaseZoomCallVM

import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdk.ZoomVideoSDKErrors
import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper

internal class AppLiveTranscriptionHelper(private val vm: BaseZoomCallVM) {

    private val helper
        get() = ZoomVideoSDK.getInstance().liveTranscriptionHelper

    /**
     * Insertion-ordered, and a repeated message ID replaces the entry but keeps its first
     * position.
     */
    private val messages = linkedMapOf<String?, ZoomTranscriptionMessage>()

    fun onOriginalLanguageMsgReceived(msgInfo: ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo?) {
        if (msgInfo != null) {
            val message = msgInfo.toZoomTranscriptionMessage()
            messages[message.msgId] = message
        }
    }

    fun onSessionJoin() {
        if (helper.canStartLiveTranscription()) {
            // enable spoken
            helper.enableReceiveSpokenLanguageContent(true)

            // start live transcription
            appLogger.debug("startLiveTranscription {}", helper.startLiveTranscription() == ZoomVideoSDKErrors.Errors_Success)
        } else {
            appLogger.debug("startLiveTranscription Failed")
        }
    }

    fun onSessionLeave() {
        val messages = messages.values.toList()
        if (messages.isEmpty()) {
            appLogger.debug("onSessionLeave no transcript messages")
        } else {
            // on full transcripts
            vm.onFullTranscript(messages)
            this.messages.clear()
        }
    }
}
