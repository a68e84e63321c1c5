/*
 * Receives Zoom Video SDK callbacks through EasyZoomListener and passes each one on to the session
 * manager, the video display manager and the UI status handlers given at construction. Most
 * overrides call super first and then notify handlers in a fixed order; onError and
 * onCommandChannelConnectResult skip super. Errors are logged and forwarded, and they raise a
 * dialog only when their code is in MAP_ZOOM_SDK_ERROR_CODE. Joining a session starts the call
 * timer and the optional auto-cancel, while leaving stops the timer and calls exit with no errors.
 */
package com.galvoro.video

import com.galvoro.logger.appLogger
import com.galvoro.video.exception.ZoomSDKErrorsException
import com.galvoro.video.session.SessionManager
import com.galvoro.video.transcription.AppLiveTranscriptionHelper
import com.galvoro.video.ui_status_handler.AutoCancelCallHandler
import com.galvoro.video.ui_status_handler.AutoHideUiControlsHandler
import com.galvoro.video.ui_status_handler.PipModeUiHandler
import com.galvoro.video.ui_status_handler.SessionStatusHandler
import com.galvoro.video.ui_status_handler.TimeCountHandler
import com.galvoro.video.ui_status_handler.UserAudioStatusHandler
import com.galvoro.video.ui_status_handler.UserVideoStatusHandler
import com.galvoro.video.ui_status_handler.call_notice.CallNoticeHandler
import com.galvoro.video.ui_status_handler.recording.CallRecordingStatusHandler
import com.galvoro.video.video_display_manager.VideoDisplayManager
import com.galvoro.video.video_display_manager.isMySelf

import us.zoom.sdk.ZoomVideoSDKAudioHelper
import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper
import us.zoom.sdk.ZoomVideoSDKNetworkStatus
import us.zoom.sdk.ZoomVideoSDKRecordingConsentHandler
import us.zoom.sdk.ZoomVideoSDKRecordingStatus
import us.zoom.sdk.ZoomVideoSDKSessionLeaveReason
import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKUserHelper
import us.zoom.sdk.ZoomVideoSDKVideoHelper

/**
 * The optional collaborators, autoCancelCallHandler and appLiveTranscriptionHelper, are called
 * with ?. so their events are skipped when they are null. exit receives a list of error strings or
 * null, and onShowDlgError receives an error code paired with its mapped name.
 */
internal class ScreenCallBehaviorListener(
    private val sessionManager: SessionManager,
    private val sessionStatusHandler: SessionStatusHandler,
    private val videoDisplayManager: VideoDisplayManager,
    private val userVideoStatusHandler: UserVideoStatusHandler,
    private val userAudioStatusHandler: UserAudioStatusHandler,
    private val callNoticeHandler: CallNoticeHandler,
    private val timeCountHandler: TimeCountHandler,
    private val autoHideUiControlsHandler: AutoHideUiControlsHandler,
    private val autoCancelCallHandler: AutoCancelCallHandler?,
    private val pipModeUiHandler: PipModeUiHandler,
    private val callRecordingStatusHandler: CallRecordingStatusHandler,
    private val exit: (errors: List<String>?) -> Unit,
    private val onShowDlgError: (Pair<Int, String>) -> Unit,
    private val appLiveTranscriptionHelper: AppLiveTranscriptionHelper? = null,
) : EasyZoomListener() {

    companion object {
        /**
         * Only the codes listed here trigger onShowDlgError; any other code is still logged and
         * forwarded to the handlers but shows no dialog.
         */
        val MAP_ZOOM_SDK_ERROR_CODE = mapOf(
            4000 to "Errors_Session_Video_Error",
            4001 to "Errors_Session_Video_Device_Error",
            6004 to "RawDataError_VIDEO_MODULE_NOT_READY",
            6005 to "RawDataError_VIDEO_MODULE_ERROR",
            6006 to "RawDataError_VIDEO_DEVICE_ERROR",
            6007 to "RawDataError_NO_VIDEO_DATA",
            3000 to "Errors_Session_Audio_Error",
            3001 to "Errors_Session_Audio_No_Microphone",
            6011 to "RawDataError_AUDIO_MODULE_NOT_READY",
            6012 to "RawDataError_AUDIO_MODULE_ERROR",
            6013 to "RawDataError_NO_AUDIO_DATA",
        )
    }

    // region Session Event

    override fun onError(errorCode: Int) {
        appLogger.error("Zoom error:", ZoomSDKErrorsException(errorCode))
        sessionManager.onError(errorCode)
        videoDisplayManager.onError(errorCode)
        sessionStatusHandler.onError(errorCode)
        pipModeUiHandler.onError(errorCode)
        // For 3001 the dialog gets (3001, "Errors_Session_Audio_No_Microphone"); an unlisted code
        // such as 5000 makes the lookup return null, so no dialog is shown.
        MAP_ZOOM_SDK_ERROR_CODE[errorCode]?.let { message ->
            onShowDlgError(errorCode to message)
        }
    }

    override fun onSessionJoin() {
        // Handlers run after super, and the timer starts last, after the status, auto-cancel, PiP
        // background and transcription steps.
        super.onSessionJoin()
        sessionStatusHandler.onSessionJoin()
        // Skipped when no auto-cancel handler was supplied.
        autoCancelCallHandler?.start()
        pipModeUiHandler.updateVideoCanvasBg()
        appLiveTranscriptionHelper?.onSessionJoin()
        timeCountHandler.start()
    }

    override fun onSessionLeave(reason: ZoomVideoSDKSessionLeaveReason?) {
        super.onSessionLeave(reason)
        // Transcription and the timer are stopped before exit runs; passing null means no error
        // list goes with the exit.
        appLiveTranscriptionHelper?.onSessionLeave()
        timeCountHandler.stop()
        exit(null)
    }

    // endregion Session Event

    override fun onCommandChannelConnectResult(isSuccess: Boolean) {
        // No super call here, and the status handler is told before the session manager.
        sessionStatusHandler.onCommandChannelConnectResult(isSuccess)
        sessionManager.onCommandChannelConnectResult(isSuccess)
    }

    // region User Event

    override fun onUserJoin(
        userHelper: ZoomVideoSDKUserHelper?,
        userList: List<ZoomVideoSDKUser>?,
    ) {
        super.onUserJoin(userHelper, userList)
        // Only the first user that is not the local user is added and subscribed. If the list is
        // null, empty or holds only the local user, this block is skipped; for a list of [self, A,
        // B], only A is added.
        userList?.find { !it.isMySelf() }?.let { user ->
            videoDisplayManager.addUser(user)
            videoDisplayManager.subscribeVideoUser(user)
            autoHideUiControlsHandler.onUserJoin()
            autoCancelCallHandler?.onUserJoin()
        }
        // These three run on every join event, even when no remote user was found above.
        sessionStatusHandler.onUserJoin()
        videoDisplayManager.onUserJoin()
        pipModeUiHandler.onUserJoin()
    }

    override fun onUserVideoStatusChanged(
        videoHelper: ZoomVideoSDKVideoHelper?,
        userList: List<ZoomVideoSDKUser>?,
    ) {
        super.onUserVideoStatusChanged(videoHelper, userList)
        // The list may be null, and each handler receives it unchanged.
        userVideoStatusHandler.onUserVideoStatusChanged(userList)
        pipModeUiHandler.onUserVideoStatusChanged(userList)
        videoDisplayManager.onUserVideoStatusChanged(userList)
    }

    override fun onUserAudioStatusChanged(
        audioHelper: ZoomVideoSDKAudioHelper?,
        userList: List<ZoomVideoSDKUser>?,
    ) {
        super.onUserAudioStatusChanged(audioHelper, userList)
        // Unlike video status changes, audio status changes are not sent to videoDisplayManager.
        userAudioStatusHandler.onUserAudioStatusChanged(userList)
        pipModeUiHandler.onUserAudioStatusChanged(userList)
    }

    override fun onUserVideoNetworkStatusChanged(status: ZoomVideoSDKNetworkStatus?, user: ZoomVideoSDKUser?) {
        super.onUserVideoNetworkStatusChanged(status, user)
        callNoticeHandler.onUserVideoNetworkStatusChanged(status, user)
        pipModeUiHandler.onUserVideoNetworkStatusChanged(status, user)
    }

    override fun onUserActiveAudioChanged(
        audioHelper: ZoomVideoSDKAudioHelper?,
        list: List<ZoomVideoSDKUser>?,
    ) {
        super.onUserActiveAudioChanged(audioHelper, list)
        // Only the audio status handler receives the active-audio user list.
        userAudioStatusHandler.onUserActiveAudioChanged(list)
    }

    // endregion User Event

    override fun onCloudRecordingStatus(
        status: ZoomVideoSDKRecordingStatus?,
        handler: ZoomVideoSDKRecordingConsentHandler?
    ) {
        super.onCloudRecordingStatus(status, handler)
        // Only the status is forwarded; the consent handler is not passed on to
        // callRecordingStatusHandler.
        callRecordingStatusHandler.onCloudRecordingStatus(status)
    }

    override fun onOriginalLanguageMsgReceived(msgInfo: ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo?) {
        super.onOriginalLanguageMsgReceived(msgInfo)
        // Dropped when no transcription helper was supplied.
        appLiveTranscriptionHelper?.onOriginalLanguageMsgReceived(msgInfo)
    }
}
