/*
 * Runs the participant's side of a Zoom video consult: it holds the room data, reports join and
 * end events to the teleconsult backend, and manages the notification shown during the call.
 * Callers must assign videoRoomData before most members are used, and checkVideoDataExists guards
 * that by sending the UI to the home page when it is missing. A pubsub listener registered at
 * construction watches for updates to the same room and finishes the activity once the room
 * reaches ENDED. Ending a call first posts SDK-release signals to the UI, then closes the room on
 * the server in a global coroutine.
 */
package com.galvoro.chat.v2.ui.zoom_call

import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import co.velvezo.coroutines.executeInGlobal
import co.velvezo.coroutines.launchSafe
import com.evrovik.api.service.TeleConsultService
import com.evrovik.entities.teleconsult.EndCallReason
import com.evrovik.entities.teleconsult.UpdateRoomBody
import com.evrovik.entities.teleconsult.video.SessionEventRequest
import com.evrovik.entities.teleconsult.video.VideoRoomData
import com.galvoro.alert.fcm.LocalNotiCenter
import com.galvoro.chat.data.consult.RoomStatusEnum
import com.galvoro.chat.v2.ui.video.toConsultVideoCallTag
import com.galvoro.chatv2.model.pubsub.OEventMessage
import com.galvoro.chatv2.pubsub.IPubsubClient
import com.galvoro.chatv2.pubsub.OnMessageListener
import com.galvoro.core.deeplink.IntentProvider
import com.galvoro.core.livedata.SingleLiveEvent
import com.galvoro.core.notification.NotiHelper
import com.galvoro.core.notification.NotificationInput
import com.galvoro.core.pip.IPipMode
import com.galvoro.core.util.SchedulersFacade
import com.galvoro.logger.appLogger
import com.galvoro.evrovik.R
import com.galvoro.evrovik.data.firebase.EnableMicOriginalInput
import com.galvoro.evrovik.data.firebase.FirebaseDataCenter
import com.galvoro.evrovik.data.local.UserPrefs
import com.galvoro.evrovik.service.notification.NotiLockKey
import com.galvoro.evrovik.service.notification.handler.LockNotiHandler
import com.galvoro.evrovik.ui.teleconsult.IVideoUseCaseFactory
import com.galvoro.evrovik.ui.teleconsult.VideoCallHandler
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.mySelf
import com.pubnub.api.PubNub
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import javax.inject.Inject
import javax.inject.Named
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdksample.util.ErrorMsgUtil

class ZoomCallVM @Inject constructor(
    schedulersFacade: SchedulersFacade,
    application: Application,
    private val userPrefs: UserPrefs,
    private val teleConsultService: TeleConsultService,
    pubsubClient: IPubsubClient,
    private val factory: IVideoUseCaseFactory,
    private val lockNotiHandler: LockNotiHandler,
    private val videoCallHandler: VideoCallHandler,
    private val notiHelper: NotiHelper,
    private val localNotiCenter: LocalNotiCenter,
    @Named("background")
    private val bgScope: CoroutineScope,
    internal val pipMode: IPipMode,
    val firebaseDataCenter: FirebaseDataCenter,
    private val intentProvider: IntentProvider,
) : BaseZoomCallVM(schedulersFacade, application), OnMessageListener {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, which is why
     * checkVideoDataExists and onMessage test isInitialized first.
     */
    lateinit var videoRoomData: VideoRoomData

    init {
        // The listener is registered at construction, so messages can arrive before videoRoomData
        // is set; onMessage drops them in that case.
        pubsubClient.listenerManager.observeMessage(this, this)
    }

    val checkPermissionSL = SingleLiveEvent<Boolean>()
    val intentSF = SingleLiveEvent<Intent>()

    private val consultId get() = videoRoomData.consultId

    /**
     * This participant is never treated as the session host.
     */
    override val isHost: Boolean
        get() = false

    /**
     * The fallback order is the patient profile's full name, then the iamPatient full name, then
     * the literal "patient".
     */
    override val username: String
        get() = userPrefs.patientProfile?.getFullNamePatient()
            ?: userPrefs.iamPatient?.getFullName()
                    ?: "patient"

    val doctorName: String?
        get() = videoRoomData.videoRoom?.doctor?.displayName

    /**
     * Returns false after showing a toast and posting a home-page intent, so the observer can
     * leave the call screen instead of touching the unset room data.
     */
    fun checkVideoDataExists(): Boolean {
        if (!this::videoRoomData.isInitialized) {
            showToast("Video room information is not found")
            val intent = intentProvider.createHomePageIntent(context())
            intentSF.postValue(intent)
            return false
        }
        return true
    }

    override fun configMicInput() {
        // A null result from the remote flag fetch becomes false. The SDK's return value from
        // enableMicOriginalInput is only logged and never checked.
        execute(flow<Boolean> {
            emit(coroutineScope {
                firebaseDataCenter.fetchKeyV2(EnableMicOriginalInput) ?: false
            })
        }, onSuccess = { enableMicOriginalInput ->
            appLogger.debug("enableMicOriginalInput.result=" + ZoomVideoSDK.getInstance()
                .audioSettingHelper.enableMicOriginalInput(enableMicOriginalInput))
        })
    }

    override fun initiateCall() {
    }

    /**
     * The join event is built from the live Zoom session and the local user. The user fields are
     * null when mySelf() returns null. The request runs in a global scope so it is not tied to
     * this view model, and failures are only logged.
     */
    override fun sendJoinEvent() {
        flow<ResponseBody?> {
            emit(coroutineScope {
                val session = ZoomVideoSDK.getInstance().session
                val mySelf = mySelf()
                val sessionID = session.sessionID
                val sessionName = session.sessionName
                val sessionId = session.sessionID
                val userId = mySelf?.userID
                val userIdentifier = mySelf?.customIdentity
                val userName = mySelf?.userName
                val sessionUser = SessionEventRequest.SessionEventUser(userId, userName, userIdentifier)
                val sessionEventBody = SessionEventRequest.SessionEventBody(sessionID, sessionName, sessionId, sessionUser)
                val payload = SessionEventRequest.Payload(sessionEventBody)
                val sessionEventRequest = SessionEventRequest("session.user_joined", payload)
                teleConsultService.sendSessionEvent(sessionEventRequest)
            })
        }.executeInGlobal(onError = { e ->
            appLogger.error("send join event error", e)
        })
    }


    /**
     * The UI is told to end the SDK session and release resources before the server request
     * starts. The activity is finished without waiting for the room to close. A null reason sends
     * a null endReason.
     */
    override fun endCall(reason: EndCallReason?) {
        endCallSdkSL.postValue(true)
        releaseCallResourceSL.postValue(true)
        flow<ResponseBody?> {
            emit(coroutineScope {
                val roomId = videoRoomData.videoRoom!!.id!!
                val updateRoomBody = UpdateRoomBody(endReason = reason?.value)
                teleConsultService.closeVideoRoom(roomId, updateRoomBody)
            })
        }.executeInGlobal()
        finishActivitySL.postValue(reason)
    }

    /**
     * Unlike endCall, the room id comes from the current joinSessionSL value, and finishActivitySL
     * is not posted. For example, errorName "TIMEOUT" gives the end reason "zoom_patient_TIMEOUT",
     * and the description is the SDK message for errorCode.
     */
    override fun endBySDKError(errorCode: Int, errorName: String) {
        appLogger.debug("endCall. errorName=" + errorName)
        endCallSdkSL.postValue(true)
        releaseCallResourceSL.postValue(true)
        flow<ResponseBody?> {
            emit(coroutineScope {
                val roomId = joinSessionSL.value?.id!!
                val reason = "zoom_patient_" + errorName
                val message = ErrorMsgUtil.getMsgByErrorCode(errorCode)
                val updateRoomBody = UpdateRoomBody(endReason = reason, endReasonDes = message)
                teleConsultService.closeVideoRoom(roomId, updateRoomBody)
            })
        }.executeInGlobal(onError = { e ->
            appLogger.error("end call error", e)
        })
    }

    /**
     * endBySDKError later reads the room posted here through joinSessionSL.value.
     */
    fun triggerJoinSession() {
        joinSessionSL.postValue(videoRoomData.videoRoom)
    }

    private suspend fun clearOngoingNoti() {
        val tag = videoRoomData.consultId.toConsultVideoCallTag()
        localNotiCenter.clearNoti(tag)
    }

    /**
     * Returns the Job so a caller can wait until the clearing has finished.
     */
    fun clearOngoingNotification(): Job = bgScope.launchSafe {
        clearOngoingNoti()
    }

    fun clearOngoingNotificationByTag(tag: String): Job = bgScope.launchSafe {
        localNotiCenter.clearNoti(tag)
    }

    private suspend fun internalShowInCallNoti() {
        // Hashing a fixed string gives the same id for the same consult, so a repeated call
        // replaces the notification instead of stacking a new one.
        val notificationID = ("video-call-$consultId").hashCode()
        val tag = videoRoomData.consultId.toConsultVideoCallTag()
        // The tag extra lets ZoomCallActivity tell which consult's call the tap belongs to.
        val intent = Intent(context(), ZoomCallActivity::class.java).apply {
            putExtra("extra_consult_video_call_tag", tag)
        }
        // A random request code makes each PendingIntent distinct, so FLAG_UPDATE_CURRENT does not
        // rewrite the extras of another one still in use.
        val pendingIntent =
            PendingIntent.getActivity(
                context(),
                Random.nextInt(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        val textCalling = "You are in the call with $doctorName"
        // Builds a "res" scheme URI whose path is the numeric resource id of the app icon.
        val imageUri = Uri.Builder().scheme("res").path(R.drawable.ic_app_new.toString()).build()
        val input = NotificationInput(
            message = textCalling,
            pendingIntent = pendingIntent,
            notificationId = notificationID,
            autoCancel = false,
            onGoing = true,
            largeIconUri = imageUri
        )
        // Only the first emission is used. If enqueueing yields no result, nothing is recorded
        // under the tag, so clearOngoingNoti has no entry to remove.
        val notificationResult = notiHelper.enqueueNoti(input).first().getOrNull() ?: return
        localNotiCenter.insert(tag, notificationResult)
    }

    private suspend fun showCallingNotification() {
        factory.createConsultVideoUseCase(videoRoomData).tryShowCallingNoti(false)
    }


    /**
     * Swaps the in-call notification for the calling (waiting) one. The clear must come first
     * because both are keyed by the same consult tag.
     */
    fun showCallInWaitNoti() {
        runInScope {
            clearOngoingNoti()
            showCallingNotification()
        }
    }

    /**
     * Joining here keeps the old entry from being cleared after the new notification is inserted
     * under the same tag.
     */
    fun showInCallNotification() {
        runInScope {
            // This call launches a Job on bgScope and waits for it to finish.
            clearOngoingNotification().join()
            internalShowInCallNoti()
        }
    }

    /**
     * Only UpdateVideoEvent messages are acted on. Other messages, and messages received before
     * the room data is set, are ignored.
     */
    override fun onMessage(pubnub: PubNub, message: PNMessageResult) {
        if (!this::videoRoomData.isInitialized) return
        val oMessage = OEventMessage.parse(message.message.toString())
        if (oMessage !is OEventMessage.UpdateVideoEvent ) return
        val info = oMessage.data
        // Both the session name and the room id must match, so an update for another room of the
        // same consult does not end this call.
        if (info.sessionName != videoRoomData.videoRoom?.sessionName || info.roomId != videoRoomData.videoRoom?.id) {
            appLogger.debug("ignore message: consultId=${info.consultId}, roomId=${info.roomId}")
            return
        }
        val status = RoomStatusEnum.fromValue(info.status)
        // Only ENDED finishes the activity, with a null reason. Other statuses are ignored.
        if (status == RoomStatusEnum.ENDED) {
            finishActivitySL.postValue(null)
        }
    }

    /**
     * Does nothing when consultId is null. Otherwise it locks message notifications under a key
     * built from the consult id, tied to the given lifecycle.
     */
    fun lockMsgNotifications(lifeCycle: LifecycleOwner) {
        consultId?.let {
            val key = NotiLockKey("VIDEO_CALL_CONSULT", it.toString())
            lockNotiHandler.lockOneKey(lifeCycle, key)
        }
    }

    /**
     * Tells the shared call handler that the call is over once this view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        videoCallHandler.onVideoCallFinished()
    }
}
