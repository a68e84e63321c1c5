/*
 * Receives Zoom Video SDK session events by implementing ZoomVideoSDKDelegate, and answers each
 * callback here either by writing a debug line with a few fields from its arguments or by doing
 * nothing. The SDK calls these methods as session, user, audio, transcription and other events
 * happen. No fields are kept, so the callbacks share no state and need no order between them. The
 * class is open and its overrides stay open, so a subclass can replace just the events it needs
 * and inherit the logging for the rest.
 */
package com.galvoro.video

import com.galvoro.logger.appLogger
import us.zoom.sdk.UVCCameraStatus
import us.zoom.sdk.ZoomVideoSDKAnnotationHelper
import us.zoom.sdk.ZoomVideoSDKAudioHelper
import us.zoom.sdk.ZoomVideoSDKAudioRawData
import us.zoom.sdk.ZoomVideoSDKCRCCallStatus
import us.zoom.sdk.ZoomVideoSDKCameraControlRequestHandler
import us.zoom.sdk.ZoomVideoSDKCameraControlRequestType
import us.zoom.sdk.ZoomVideoSDKChatHelper
import us.zoom.sdk.ZoomVideoSDKChatMessage
import us.zoom.sdk.ZoomVideoSDKChatMessageDeleteType
import us.zoom.sdk.ZoomVideoSDKChatPrivilegeType
import us.zoom.sdk.ZoomVideoSDKDelegate
import us.zoom.sdk.ZoomVideoSDKFileTransferStatus
import us.zoom.sdk.ZoomVideoSDKLiveStreamHelper
import us.zoom.sdk.ZoomVideoSDKLiveStreamStatus
import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionLanguage
import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper.ILiveTranscriptionMessageInfo
import us.zoom.sdk.ZoomVideoSDKLiveTranscriptionHelper.ZoomVideoSDKLiveTranscriptionStatus
import us.zoom.sdk.ZoomVideoSDKMultiCameraStreamStatus
import us.zoom.sdk.ZoomVideoSDKNetworkStatus
import us.zoom.sdk.ZoomVideoSDKPasswordHandler
import us.zoom.sdk.ZoomVideoSDKPhoneFailedReason
import us.zoom.sdk.ZoomVideoSDKPhoneStatus
import us.zoom.sdk.ZoomVideoSDKProxySettingHandler
import us.zoom.sdk.ZoomVideoSDKRawDataPipe
import us.zoom.sdk.ZoomVideoSDKReceiveFile
import us.zoom.sdk.ZoomVideoSDKRecordingConsentHandler
import us.zoom.sdk.ZoomVideoSDKRecordingStatus
import us.zoom.sdk.ZoomVideoSDKSSLCertificateInfo
import us.zoom.sdk.ZoomVideoSDKSendFile
import us.zoom.sdk.ZoomVideoSDKSessionLeaveReason
import us.zoom.sdk.ZoomVideoSDKShareHelper
import us.zoom.sdk.ZoomVideoSDKShareStatus
import us.zoom.sdk.ZoomVideoSDKTestMicStatus
import us.zoom.sdk.ZoomVideoSDKUser
import us.zoom.sdk.ZoomVideoSDKUserHelper
import us.zoom.sdk.ZoomVideoSDKVideoCanvas
import us.zoom.sdk.ZoomVideoSDKVideoHelper
import us.zoom.sdk.ZoomVideoSDKVideoSubscribeFailReason
import us.zoom.sdk.ZoomVideoSDKVideoView

/**
 * Base class for SDK listeners; a subclass that overrides a callback replaces the logging below
 * unless it calls super.
 */
open class EasyZoomListener : ZoomVideoSDKDelegate {
    override fun onSessionJoin() {
        appLogger.debug("onSessionJoin")
    }

    override fun onSessionLeave() {
        appLogger.debug("")
    }

    /**
     * Overload that also carries a leave reason; the reason is not read here.
     */
    override fun onSessionLeave(reason: ZoomVideoSDKSessionLeaveReason?) {
        appLogger.debug("")
    }

    /**
     * Only the integer code is logged; it is not mapped to any meaning here.
     */
    override fun onError(errorCode: Int) {
        appLogger.debug("errorCode=$errorCode")
    }

    override fun onUserJoin(
        userHelper: ZoomVideoSDKUserHelper?,
        userList: List<ZoomVideoSDKUser>?
    ) {
        // A null list logs nothing through the safe call, and an empty list also logs nothing, so
        // one joined user gives exactly one line.
        userList?.forEach {
            appLogger.debug("userName=${it.userName}")
        }
    }

    override fun onUserLeave(
        userHelper: ZoomVideoSDKUserHelper?,
        userList: List<ZoomVideoSDKUser>?
    ) {
        // Same per-user logging as onUserJoin, one line for each user in the list, none for a null
        // list.
        userList?.forEach {
            appLogger.debug("userName=${it.userName}")
        }
    }

    override fun onUserVideoStatusChanged(
        videoHelper: ZoomVideoSDKVideoHelper?,
        userList: List<ZoomVideoSDKUser>?
    ) {
        // Reads each user's current videoStatus when the callback runs, so each line shows the
        // state the SDK reports at that moment.
        userList?.forEach {
            appLogger.debug("userName=${it.userName}. videoStatus.isOn=${it.videoStatus.isOn}")
        }
    }

    override fun onUserAudioStatusChanged(
        audioHelper: ZoomVideoSDKAudioHelper?,
        userList: List<ZoomVideoSDKUser>?
    ) {
        // One line per changed user with the mute flag from that user's audioStatus.
        userList?.forEach {
            appLogger.debug(
                "userName=${it.userName}. audioStatus.isMuted=${it.audioStatus.isMuted}"
            )
        }
    }

    override fun onUserShareStatusChanged(
        shareHelper: ZoomVideoSDKShareHelper?,
        userInfo: ZoomVideoSDKUser?,
        status: ZoomVideoSDKShareStatus?
    ) {
        appLogger.debug("")
    }

    override fun onLiveStreamStatusChanged(
        liveStreamHelper: ZoomVideoSDKLiveStreamHelper?,
        status: ZoomVideoSDKLiveStreamStatus?
    ) {
        appLogger.debug("")
    }

    override fun onChatNewMessageNotify(chatHelper: ZoomVideoSDKChatHelper?, messageItem: ZoomVideoSDKChatMessage?) {
        appLogger.debug("")
    }

    override fun onChatDeleteMessageNotify(
        chatHelper: ZoomVideoSDKChatHelper?,
        msgID: String?,
        deleteBy: ZoomVideoSDKChatMessageDeleteType?
    ) {
        appLogger.debug("")
    }

    override fun onUserHostChanged(
        userHelper: ZoomVideoSDKUserHelper?,
        userInfo: ZoomVideoSDKUser?
    ) {
        // With a null userInfo the safe call puts the text null into the message, as in
        // userInfo=null.
        appLogger.debug("userInfo=${userInfo?.userName}")
    }

    override fun onUserManagerChanged(user: ZoomVideoSDKUser?) {
        // No separator follows the word user, so a user named abc is logged as userabc and a null
        // user as usernull.
        appLogger.debug("user${user?.userName}")
    }

    override fun onUserNameChanged(user: ZoomVideoSDKUser?) {
        // Same format as onUserManagerChanged, including the missing separator.
        appLogger.debug("user${user?.userName}")
    }

    override fun onUserActiveAudioChanged(
        audioHelper: ZoomVideoSDKAudioHelper?,
        list: List<ZoomVideoSDKUser>?
    ) {
        // Logs both the mute flag and the talking flag for each user in the active-audio list.
        list?.forEach {
            appLogger.debug("userName=${it.userName}. isMuted=${it.audioStatus.isMuted}. isTalking=${it.audioStatus.isTalking}")
        }
    }

    override fun onCameraControlRequestResult(
        user: ZoomVideoSDKUser?,
        isApproved: Boolean
    ) {
        appLogger.debug("")
    }

    override fun onCameraControlRequestReceived(
        user: ZoomVideoSDKUser?,
        requestType: ZoomVideoSDKCameraControlRequestType?,
        requestHandler: ZoomVideoSDKCameraControlRequestHandler?
    ) {
        appLogger.debug("")
    }

    override fun onAnnotationHelperCleanUp(helper: ZoomVideoSDKAnnotationHelper?) {
        appLogger.debug("")
    }

    override fun onAnnotationPrivilegeChange(enable: Boolean, shareOwner: ZoomVideoSDKUser?) {
        appLogger.debug("")
    }

    override fun onTestMicStatusChanged(status: ZoomVideoSDKTestMicStatus?) {
        // Logs the enum constant name, or status=null when no status is given.
        appLogger.debug("status=${status?.name}")
    }

    override fun onMicSpeakerVolumeChanged(micVolume: Int, speakerVolume: Int) {
        // Both volume values are logged as the SDK passes them, with no scaling.
        appLogger.debug("micVolume=$micVolume, speakerVolume=$speakerVolume")
    }

    override fun onCommandReceived(sender: ZoomVideoSDKUser?, strCmd: String?) {
        appLogger.debug("")
    }

    /**
     * Empty body: the connect result of the command channel is not recorded.
     */
    override fun onCommandChannelConnectResult(isSuccess: Boolean) {}

    override fun onProxySettingNotification(handler: ZoomVideoSDKProxySettingHandler?) {
        appLogger.debug("")
    }

    override fun onSSLCertVerifiedFailNotification(info: ZoomVideoSDKSSLCertificateInfo?) {
        appLogger.debug("")
    }

    override fun onCloudRecordingStatus(
        status: ZoomVideoSDKRecordingStatus?,
        handler: ZoomVideoSDKRecordingConsentHandler?
    ) {
        appLogger.debug("")
    }

    /**
     * Empty body: per-user raw audio frames are not handled here, so a subclass that needs the
     * samples must override this.
     */
    override fun onOneWayAudioRawDataReceived(
        rawData: ZoomVideoSDKAudioRawData?,
        user: ZoomVideoSDKUser?
    ) {}

    /**
     * Empty body: mixed raw audio frames are not handled here either.
     */
    override fun onMixedAudioRawDataReceived(rawData: ZoomVideoSDKAudioRawData?) {}

    override fun onShareAudioRawDataReceived(rawData: ZoomVideoSDKAudioRawData?) {
        appLogger.debug("")
    }

    override fun onSessionNeedPassword(handler: ZoomVideoSDKPasswordHandler?) {
        appLogger.debug("")
    }

    override fun onSessionPasswordWrong(handler: ZoomVideoSDKPasswordHandler?) {
        appLogger.debug("")
    }

    /**
     * First of two overloads that differ only in the last parameter, here a raw data pipe.
     */
    override fun onMultiCameraStreamStatusChanged(
        status: ZoomVideoSDKMultiCameraStreamStatus?,
        user: ZoomVideoSDKUser?,
        videoPipe: ZoomVideoSDKRawDataPipe?
    ) {
        appLogger.debug("")
    }

    /**
     * Second overload, carrying a video canvas where the first one carries a pipe.
     */
    override fun onMultiCameraStreamStatusChanged(
        status: ZoomVideoSDKMultiCameraStreamStatus?,
        user: ZoomVideoSDKUser?,
        canvas: ZoomVideoSDKVideoCanvas?
    ) {
        appLogger.debug("")
    }

    override fun onUserVideoNetworkStatusChanged(
        status: ZoomVideoSDKNetworkStatus?,
        user: ZoomVideoSDKUser?
    ) {
        // Either value may be null, and each then shows as null in the line.
        appLogger.debug("user=${user?.userName} status=${status?.name}")
    }

    override fun onCalloutJoinSuccess(
        user: ZoomVideoSDKUser?,
        phoneNumber: String?
    ) {
        appLogger.debug("user=${user?.userName}, phoneNumber=${phoneNumber}")
    }

    /**
     * Both the list and its elements are nullable in this signature.
     */
    override fun onSpotlightVideoChanged(
        videoHelper: ZoomVideoSDKVideoHelper?,
        userList: List< ZoomVideoSDKUser?>?
    ) {
        appLogger.debug("")
    }

    /**
     * Empty body: incoming file transfer progress is ignored.
     */
    override fun onReceiveFileStatus(
        file: ZoomVideoSDKReceiveFile?,
        status: ZoomVideoSDKFileTransferStatus?
    ) {}

    /**
     * Empty body: outgoing file transfer progress is ignored.
     */
    override fun onSendFileStatus(file: ZoomVideoSDKSendFile?, status: ZoomVideoSDKFileTransferStatus?) {}

    override fun onLiveTranscriptionStatus(status: ZoomVideoSDKLiveTranscriptionStatus?) {
        appLogger.debug("status=${status?.name}")
    }

    override fun onOriginalLanguageMsgReceived(msgInfo: ILiveTranscriptionMessageInfo?) {
        // When msgInfo is not null, one line holds the message type name, the speaker ID and name,
        // and the text; when it is null, the elvis branch logs msgInfo null instead.
        msgInfo?.let {
            appLogger.debug(
                "type=${it.messageType.name} speakerID=${it.speakerID} - ${it.speakerName}: ${it.messageContent}"
            )
        } ?: appLogger.debug("msgInfo null")
    }

    override fun onLiveTranscriptionMsgInfoReceived(msgInfo: ILiveTranscriptionMessageInfo?) {
        // Uses the same format and null handling as onOriginalLanguageMsgReceived, applied to the
        // transcription message info.
        msgInfo?.let {
            appLogger.debug(
                "type=${it.messageType.name} speakerID=${it.speakerID} - ${it.speakerName}: ${it.messageContent}"
            )
        } ?: appLogger.debug("msgInfo null")
    }

    override fun onLiveTranscriptionMsgError(
        spokenLanguage: ILiveTranscriptionLanguage?,
        transcriptLanguage: ILiveTranscriptionLanguage?
    ) {
        // The one callback in this class that logs at error level; each language is written as its
        // LTT language ID, or null when absent.
        appLogger.error(
            "spokenLanguage=${spokenLanguage?.getLTTLanguageID()}, transcriptLanguage=${transcriptLanguage?.getLTTLanguageID()}"
        )
    }

    override fun onChatPrivilegeChanged(
        chatHelper: ZoomVideoSDKChatHelper?,
        currentPrivilege: ZoomVideoSDKChatPrivilegeType?
    ) {
        appLogger.debug("")
    }

    override fun onUserRecordingConsent(user: ZoomVideoSDKUser?) {
        appLogger.debug("")
    }

    override fun onCallCRCDeviceStatusChanged(status: ZoomVideoSDKCRCCallStatus?) {
        appLogger.debug("")
    }

    override fun onVideoCanvasSubscribeFail(
        fail_reason: ZoomVideoSDKVideoSubscribeFailReason?,
        pUser: ZoomVideoSDKUser?,
        view: ZoomVideoSDKVideoView?
    ) {
        appLogger.debug("")
    }

    override fun onShareCanvasSubscribeFail(
        fail_reason: ZoomVideoSDKVideoSubscribeFailReason?,
        pUser: ZoomVideoSDKUser?,
        view: ZoomVideoSDKVideoView?
    ) {
        appLogger.debug("")
    }

    override fun onVideoAlphaChannelStatusChanged(isAlphaModeOn: Boolean) {
        appLogger.debug("")
    }

    override fun onUVCCameraStatusChange(
        cameraId: String?,
        status: UVCCameraStatus?
    ) {
        appLogger.debug("")
    }

    override fun onHostAskUnmute() {
        appLogger.debug("")
    }

    override fun onInviteByPhoneStatus(
        status: ZoomVideoSDKPhoneStatus?,
        reason: ZoomVideoSDKPhoneFailedReason?
    ) {
        appLogger.debug("")
    }

}
