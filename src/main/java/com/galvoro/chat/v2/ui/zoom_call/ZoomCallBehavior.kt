package com.galvoro.chat.v2.ui.zoom_call

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evrovik.entities.teleconsult.EndCallReason
import com.galvoro.core.util.supportPipMode
import com.galvoro.logger.appLogger
import com.galvoro.video.ScreenCallBehaviorListener
import com.galvoro.video.ScreenCallBehaviorParams
import com.galvoro.video.session.SessionManager
import com.galvoro.video.startMic
import com.galvoro.video.stopMic
import com.galvoro.video.subscribeCallAudio
import com.galvoro.video.ui_interact_handler.InCallUserInteractionHandler
import com.galvoro.video.ui_interact_handler.UserPermissionHandler
import com.galvoro.video.ui_interact_handler.WaitingCallUserInteractionHandler
import com.galvoro.video.ui_status_handler.AudioDeviceSpeakerHandler
import com.galvoro.video.ui_status_handler.AudioFocusChangeHandler
import com.galvoro.video.ui_status_handler.AutoHideUiControlsHandler
import com.galvoro.video.ui_status_handler.CameraAvailableHandler
import com.galvoro.video.ui_status_handler.PipModeUiHandler
import com.galvoro.video.ui_status_handler.SelectAudioSpeakerHandler
import com.galvoro.video.ui_status_handler.TimeCountHandler
import com.galvoro.video.ui_status_handler.UserAudioStatusHandler
import com.galvoro.video.ui_status_handler.UserVideoStatusHandler
import com.galvoro.video.ui_status_handler.call_notice.CallNoticeHandler
import com.galvoro.video.ui_status_handler.recording.CallRecordingStatusHandler
import com.galvoro.video.unsubscribeCallAudio
import com.galvoro.video.video_display_manager.OneOneVideoDisplayManager
import javax.inject.Inject
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdksample.util.ZMAdapterOsBugHelper

/**
 * Being in a session means the call had connected, so leaving counts as ending it; otherwise it
 * counts as a rejection.
 */
fun getPatientEndReason(): EndCallReason {
    return if (ZoomVideoSDK.getInstance().isInSession
    ) EndCallReason.PATIENT_END else EndCallReason.PATIENT_REJECT
}

/**
 * Manages Zoom call lifecycle and coordinates with [ScreenCallBehaviorListener] for RTC events.
 *
 * Bridges Android lifecycle events ([onPause], [onResume], [onDestroy]) with Zoom SDK
 * operations (session join/leave, subscription management, audio focus). Observes
 * [ZoomCallVM] signals to trigger actions like flip-camera, audio-focus-change, and
 * call termination. When PIP mode is not supported, video subscriptions are paused
 * and resumed with the Activity.
 *
 * @param exit Callback invoked with permission strings when the call should terminate.
 */
class ZoomCallBehavior (val exit: (permissions: List<String>?) -> Unit): DefaultLifecycleObserver{

    /**
     * Assigned in init; must not be read before init runs.
     */
    private lateinit var screenCallBehaviorListener: ScreenCallBehaviorListener

    //injector
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var viewModel: ZoomCallVM

    @Inject
    lateinit var videoDisplayManager: OneOneVideoDisplayManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var userPermissionHandler: UserPermissionHandler

    @Inject
    lateinit var callNoticeHandler: CallNoticeHandler

    @Inject
    lateinit var autoHideUiControlsHandler: AutoHideUiControlsHandler

    @Inject
    lateinit var timeCountHandler: TimeCountHandler

    @Inject
    lateinit var userAudioStatusHandler: UserAudioStatusHandler

    @Inject
    lateinit var audioDeviceSpeakerHandler: AudioDeviceSpeakerHandler

    @Inject
    lateinit var selectAudioSpeakerHandler: SelectAudioSpeakerHandler

    @Inject
    lateinit var sessionStatusHandler: PatientSessionStatusHandler

    @Inject
    lateinit var uiInteractHandler: InCallUserInteractionHandler

    @Inject
    lateinit var cameraAvailableHandler: CameraAvailableHandler

    @Inject
    lateinit var audioFocusChangeHandler: AudioFocusChangeHandler

    @Inject
    lateinit var pipModeUiHandler: PipModeUiHandler

    @Inject
    lateinit var callRecordingStatusHandler: CallRecordingStatusHandler

    @Inject
    lateinit var userVideoStatusHandler: UserVideoStatusHandler

    /**
     * Stays false on PIP-capable devices because onPause returns early there.
     */
    private var isActivityPaused = false

    @Inject
    lateinit var waitingCallUserInteractionHandler: WaitingCallUserInteractionHandler

    private var supportPip = false

    /**
     * Registers lifecycle and [ZoomCallVM] `SingleLiveEvent` observers for call events.
     *
     * Wires up: join (init session + recording), accept, end, flip-camera, audio-focus-change,
     * resource release, and Activity finish.
     *
     * @param lifecycleOwner Owner used to scope all `LiveData` observations.
     */
    fun doObserver(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)

        viewModel.joinSessionSL.observe(lifecycleOwner) {
            // Both !! assertions throw if the join event carries no session name or no token is
            // stored.
            onJoinSession(
                it.sessionName!!,
                viewModel.username,
                viewModel.sessionToken!!
            )
            // A null flag counts as disabled.
            callRecordingStatusHandler.init(it.audioRecordingEnabled == true)
        }

        viewModel.acceptCallSL.observe(lifecycleOwner) { accept ->
            if (accept) {
                sessionStatusHandler.onAcceptCall()
            }
        }
        // Only the SDK session is left here; the UI-level end flow goes through endCallSL.
        viewModel.endCallSdkSL.observe(lifecycleOwner) { needEndCall ->
            if (needEndCall) {
                sessionManager.leaveSession()
            }
        }

        viewModel.endCallSL.observe(lifecycleOwner) { reason ->
            viewModel.endCall(reason)
        }

        viewModel.flipCameraSL.observe(lifecycleOwner) { flip ->
            if (flip) {
                videoDisplayManager.flipCamera()
            }
        }
        // Focus loss turns off the camera, drops video and call audio and stops the mic; regaining
        // focus restores each of them.
        viewModel.audioFocusChangeSL.observe(lifecycleOwner) { focus ->
            if(focus){
                videoDisplayManager.turnOnCamera(true)
                resumeSubscribe()
                subscribeCallAudio()
                startMic()
            }else{
                videoDisplayManager.turnOnCamera(false)
                videoDisplayManager.unSubscribeAllUser()
                stopMic()
                unsubscribeCallAudio()
            }
        }
        // Only video subscriptions are dropped; camera, mic and audio are left as they are.
        viewModel.releaseCallResourceSL.observe(lifecycleOwner){
            if(it){
                videoDisplayManager.unSubscribeAllUser()
            }
        }
        // The end reason is mapped to a list of permission strings before exit is called.
        viewModel.finishActivitySL.observe(lifecycleOwner){reason ->
            exit(UserPermissionHandler.reasonToPermission(reason))
        }
    }

    /**
     * Initializes all handlers and the session manager with caller/callee metadata.
     *
     * @param params Bundles the lifecycle owner, Android Activity reference, and
     *               party display info (default avatar, name and avatar).
     */
    fun init(params: ScreenCallBehaviorParams) {
        val lifecycleOwner = params.lifecycleOwner
        val activity = params.activity
        val defaultPartyAvatar = params.defaultPartyAvatar
        val partyName = params.partyName
        val avatar = params.avatar


        // Read before doObserver registers the lifecycle observer, so onPause never sees the
        // default false on a PIP-capable device.
        supportPip = context.supportPipMode()

        // Must be built before doObserver: the join observer passes it to initSession and
        // onDestroy removes it, and reading the lateinit field earlier throws
        // UninitializedPropertyAccessException.
        screenCallBehaviorListener = ScreenCallBehaviorListener(
            sessionManager,
            sessionStatusHandler,
            videoDisplayManager,
            userVideoStatusHandler,
            userAudioStatusHandler,
            callNoticeHandler,
            timeCountHandler,
            autoHideUiControlsHandler,
            autoCancelCallHandler = null,
            pipModeUiHandler,
            callRecordingStatusHandler,
            exit = exit,
            onShowDlgError = {
                viewModel.handleSDKErrorsSL.postValue(it)
            }
        )
        //liveData observer
        doObserver(lifecycleOwner)

        // request permission
        userPermissionHandler.init(activity)
        // trigger permission check
        viewModel.checkPermissionSL.postValue(true)

        // init video sdk
        sessionManager.initSDK()

        sessionStatusHandler.init(
            defaultPartyAvatar = defaultPartyAvatar,
            partyName = partyName,
            avatar = avatar
        )

        videoDisplayManager.init()

        // init in call status handler
        userVideoStatusHandler.init(
            defaultPartyAvatar = defaultPartyAvatar,
            partyName = partyName,
            avatar = avatar
        )

        uiInteractHandler.init {
            // A user-triggered end is posted to endCallSL, whose observer forwards it to
            // viewModel.endCall.
            viewModel.endCallSL.postValue(getPatientEndReason())
        }
        callNoticeHandler.init()
        autoHideUiControlsHandler.init()
        //timer show
        timeCountHandler.init()
        waitingCallUserInteractionHandler.init()
        //pip
        pipModeUiHandler.init(defaultPartyAvatar,avatar)
        cameraAvailableHandler.init()
        audioFocusChangeHandler.init()
        audioDeviceSpeakerHandler.init()
        selectAudioSpeakerHandler.init()
    }

    /**
     * @param owner [LifecycleOwner] notifies when the Activity or Fragment is destroyed.
     *
     * Called when the associated [android.app.Activity] or [androidx.fragment.app.Fragment] is destroyed.
     * This method is triggered by the Android lifecycle.
     * Use this to clean up any resources, observers, or listeners tied to the lifecycle.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Overlay-permission listening is stopped only when the helper reports it needs that
        // listener.
        if (ZMAdapterOsBugHelper.getInstance().isNeedListenOverlayPermissionChanged) {
            ZMAdapterOsBugHelper.getInstance().stopListenOverlayPermissionChange(context)
        }
        // The listener is detached before leaving the session, so it receives no events from the
        // leave.
        ZoomVideoSDK.getInstance().removeListener(screenCallBehaviorListener)
        // Runs on every destroy, even when endCallSdkSL already left the session.
        sessionManager.leaveSession()

        sessionStatusHandler.onDestroy()
        cameraAvailableHandler.onDestroy()
        audioFocusChangeHandler.onDestroy()
        audioDeviceSpeakerHandler.onDestroy()
        selectAudioSpeakerHandler.onDestroy()
    }

    /**
     * Join session and start session call
     */
    fun onJoinSession(sessionName: String, username: String, sessionToken: String) {
        appLogger.debug("$sessionName, $username")
        sessionManager.initSession(sessionName, username, sessionToken, screenCallBehaviorListener)
        // Runs after initSession; the !! throws NullPointerException if no self user is available
        // at this point.
        videoDisplayManager.addUser(videoDisplayManager.mySelf!!)
        videoDisplayManager.subscribeMySelfVideo()
    }

    /**
     * Called when the associated [android.app.Activity] or [androidx.fragment.app.Fragment] is paused.
     * This method is triggered by the Android lifecycle.
     * Use this to pause resources or operations that should not run in background,
     * such as animations, sensors, or battery-intensive tasks.
     */
    override fun onPause(owner: LifecycleOwner) {
        // With PIP available, subscriptions stay active while paused so the PIP window keeps
        // showing video; isActivityPaused then stays false.
        if(supportPip)
            return

        // Only set here, when PIP is unsupported, so onResume resubscribes only after a pause that
        // actually dropped the video subscriptions.
        isActivityPaused = true
        videoDisplayManager.unSubscribeAllUser()
    }

    /**
     * Called when the associated [android.app.Activity] or [androidx.fragment.app.Fragment] is resumed.
     * This method is triggered by the Android lifecycle.
     * Use this to resume any paused tasks, refresh data, or reattach listeners
     * when the component becomes visible again.
     */
    override fun onResume(owner: LifecycleOwner) {
        // The flag is cleared before resubscribing, so a resume with no matching unsubscribe does
        // no extra subscribe.
        if(isActivityPaused){
            isActivityPaused = false
            resumeSubscribe()
        }
        // Runs on every resume, including PIP builds where nothing was unsubscribed.
        videoDisplayManager.refreshRotation()
    }

    /**
     * Shared by onResume and audio-focus gain; subscribes both the local and the party video.
     */
    fun resumeSubscribe(){
        videoDisplayManager.subscribeMySelfVideo()
        videoDisplayManager.subscribePartyVideo()
    }
}
