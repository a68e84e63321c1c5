/*
 * Connects a host lifecycle to a video call. It observes event streams on the view model and turns
 * each emission into calls on the session manager and the video display manager. Callers assign
 * the lateinit handler fields and then call init, which builds the SDK listener, registers the
 * observers and this lifecycle observer, checks permissions and initializes the SDK and the status
 * handlers. Joining starts only when joinSessionSL emits. Pause and resume drop and restore video
 * subscriptions, and onDestroy detaches the listener and leaves the session.
 */
package com.galvoro.video

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galvoro.logger.appLogger
import com.galvoro.video.session.SessionManager
import com.galvoro.video.ui_interact_handler.UserPermissionHandler
import com.galvoro.video.ui_status_handler.AutoHideUiControlsHandler
import com.galvoro.video.ui_status_handler.PipModeUiHandler
import com.galvoro.video.ui_status_handler.SessionStatusHandler
import com.galvoro.video.ui_status_handler.TimeCountHandler
import com.galvoro.video.ui_status_handler.UserAudioStatusHandler
import com.galvoro.video.ui_status_handler.UserVideoStatusHandler
import com.galvoro.video.ui_status_handler.call_notice.CallNoticeHandler
import com.galvoro.video.ui_status_handler.recording.CallRecordingStatusHandler
import com.galvoro.video.video_display_manager.VideoDisplayManager
import us.zoom.sdk.ZoomVideoSDK
import us.zoom.sdksample.util.ZMAdapterOsBugHelper

@Deprecated(message = "Use ZoomCallBehavior instead")
class ScreenCallBehavior(
    val context: Context,
    val viewModel: BaseZoomCallVM,
    val supportPip: Boolean,
    val showAlertMsg: (String) -> Unit,
    val exit: (List<String>?) -> Unit,
) : DefaultLifecycleObserver {

    lateinit var sessionManager: SessionManager

    lateinit var videoDisplayManager: VideoDisplayManager
    lateinit var sessionStatusHandler: SessionStatusHandler
    lateinit var userVideoStatusHandler: UserVideoStatusHandler
    lateinit var userAudioStatusHandler: UserAudioStatusHandler

    lateinit var timeCountHandler: TimeCountHandler
    lateinit var callNoticeHandler: CallNoticeHandler
    lateinit var autoHideUiControlsHandler: AutoHideUiControlsHandler
    lateinit var userPermissionHandler: UserPermissionHandler
    lateinit var pipModeUiHandler: PipModeUiHandler
    lateinit var callRecordingStatusHandler: CallRecordingStatusHandler

    private lateinit var screenCallBehaviorListener: ScreenCallBehaviorListener

    /**
     * Set only when onPause actually unsubscribed video, so onResume knows to resubscribe; with
     * supportPip it stays false.
     */
    private var isActivityPaused = false

    private fun doObserver(lifecycleOwner: LifecycleOwner) {

        // Adding this as an observer is what makes the onPause, onResume and onDestroy overrides
        // below run.
        lifecycleOwner.lifecycle.addObserver(this)

        // The !! on sessionName and sessionToken throw NullPointerException if an emission arrives
        // before the view model holds both values.
        viewModel.joinSessionSL.observe(lifecycleOwner) { roomSession ->
            onJoinSession(roomSession.sessionName!!, viewModel.username, viewModel.sessionToken!!)
        }

        viewModel.acceptCallSL.observe(lifecycleOwner) {

        }

        // Only a true emission acts here; false is ignored, and the flip and release observers
        // below follow the same rule.
        viewModel.endCallSdkSL.observe(lifecycleOwner) {
            if (it) {
                sessionManager.leaveSession()
            }
        }

        // The emitted value is passed straight back to viewModel.endCall, which decides what
        // ending the call means.
        viewModel.endCallSL.observe(lifecycleOwner) {
            viewModel.endCall(it)
        }

        viewModel.flipCameraSL.observe(lifecycleOwner) {
            if (it) {
                videoDisplayManager.flipCamera()
            }
        }

        viewModel.releaseCallResourceSL.observe(lifecycleOwner) {
            if (it) {
                videoDisplayManager.unSubscribeAllUser()
            }
        }

        viewModel.finishActivitySL.observe(lifecycleOwner) {
            appLogger.debug("finishActivitySL: {}", it)
            // The finish reason is mapped to a possibly null list of permissions, which exit
            // receives.
            exit(UserPermissionHandler.reasonToPermission(it))
        }
    }

    /**
     * initSession gets the listener so SDK events reach the handlers; afterwards the local user is
     * added to the display and its video subscribed, and mySelf!! throws if the display manager
     * has no local user yet.
     */
    private fun onJoinSession(sessionName: String, username: String, token: String) {
        appLogger.debug("$sessionName, $username")
        sessionManager.initSession(sessionName, username, token, screenCallBehaviorListener)

        videoDisplayManager.run {
            val user = mySelf!!
            addUser(user)
            subscribeMySelfVideo()
        }
    }

    /**
     * Restores both the local and the remote video after onPause unsubscribed every user.
     */
    private fun resumeSubscribe() {
        videoDisplayManager.subscribeMySelfVideo()
        videoDisplayManager.subscribePartyVideo()
    }

    fun init(
        params: ScreenCallBehaviorParams,
    ) {
        // The handler fields are lateinit and must all be assigned before init(); the observers
        // and init calls below read them, and an unassigned one throws
        // UninitializedPropertyAccessException. The listener is built from them before doObserver:
        // the join observer passes it to initSession and onDestroy removes it.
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
            onShowDlgError = { showAlertMsg(it.second) }
        )
        doObserver(params.lifecycleOwner)

        userPermissionHandler.init(params.activity)
        userPermissionHandler.checkPermissions()

        sessionManager.initSDK()

        sessionStatusHandler.init(
            params.defaultPartyAvatar, params.partyName, params.avatar
        )

        userVideoStatusHandler.init(
            params.defaultPartyAvatar, params.partyName, params.avatar
        )

        callNoticeHandler.init()

        autoHideUiControlsHandler.init()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The overlay permission watch is stopped only when the helper reports that it was needed.
        if (ZMAdapterOsBugHelper.getInstance().isNeedListenOverlayPermissionChanged) {
            ZMAdapterOsBugHelper.getInstance().stopListenOverlayPermissionChange(context)
        }

        // The listener is removed before leaving, so SDK callbacks raised after this point no
        // longer reach the handlers.
        ZoomVideoSDK.getInstance().removeListener(screenCallBehaviorListener)
        sessionManager.leaveSession()
    }

    override fun onPause(owner: LifecycleOwner) {
        // In picture-in-picture mode the video keeps running while paused
        if (supportPip) return

        isActivityPaused = true
        videoDisplayManager.unSubscribeAllUser()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Resubscribes only after a pause that unsubscribed, so the first resume and resumes in
        // picture-in-picture mode skip it.
        if (isActivityPaused) {
            isActivityPaused = false
            resumeSubscribe()
        }

        // Rotation is refreshed on every resume, including the first one.
        videoDisplayManager.refreshRotation()

    }
}
