/*
 * Runs a video call screen. When the view model has room data, setupViews gathers the layout's
 * views into ZoomParams, injects a ZoomCallBehavior through a Dagger component and initialises it.
 * Without room data it only clears a notification by tag. ZoomCallVM drives the screen through
 * observed values for accept, reject, permission checks, speaker choice, SDK errors and
 * navigation, and event-bus subscriptions deliver volume changes and call dismissal. Back presses
 * and leaving the app enter picture-in-picture rather than closing. The exit methods finish and
 * remove the task before starting a destination intent built from the consult id.
 */
package com.galvoro.chat.v2.ui.zoom_call

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresApi
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import co.velvezo.coroutines.launchSafe
import co.velvezo.safeAreaPadding
import com.evrovik.entities.teleconsult.EndCallReason
import com.evrovik.entities.teleconsult.video.VideoRoomData
import com.galvoro.chat.v2.event.EventBusDismissCall
import com.galvoro.chat.v2.ui.ConsultMessageActivity
import com.galvoro.core.mvvm.CoreVMPF2
import com.galvoro.core.mvvm.v2.BaseMVVMActivity
import com.galvoro.core.pip.PipActivityDelegate
import com.galvoro.core.ui.dialog.DialogAction
import com.galvoro.core.ui.dialog.v2.BSDialogSelect
import com.galvoro.core.ui.dialog.v2.BSSelectInput
import com.galvoro.core.ui.nav.triggerBack
import com.galvoro.core.util.IntentUtils
import com.galvoro.core.util.extensions.putParcelableExtra
import com.galvoro.core.util.safeUnregisterReceiver
import com.galvoro.core.util.startIntentSafely
import com.galvoro.evrovik.R
import com.galvoro.evrovik.databinding.ActivityNewZoomCallBinding
import com.galvoro.evrovik.deeplink.AppDeepLink
import com.galvoro.evrovik.injection.module.zoom.ZoomParams
import com.galvoro.evrovik.ui.home.homenew.HomeNewActivity
import com.galvoro.video.ScreenCallBehaviorParams
import com.galvoro.video.change_bg.ChangeVirtualBgFragment
import com.galvoro.video.system.wakeUpDevice
import com.galvoro.video.ui_interact_handler.UserPermissionHandler
import com.galvoro.video.ui_status_handler.volume_speaker.VolumeChange
import com.galvoro.video.ui_status_handler.volume_speaker.VolumeChangeReceiver
import org.greenrobot.eventbus.Subscribe

/**
 * zoomCallBehavior is assigned only in the room-data branch of setupViews, and every member below
 * that reads it assumes that branch has run.
 */
class ZoomCallActivity : BaseMVVMActivity<ZoomCallVM, CoreVMPF2, ActivityNewZoomCallBinding>() {
    lateinit var zoomCallBehavior: ZoomCallBehavior
    /**
     * The lambda reads globalVisibleRect on each call, so the delegate gets the current bounds of
     * vPipRectLayout rather than a snapshot taken at creation.
     */
    val pipDelegate by lazy {
        PipActivityDelegate(this) { globalVisibleRect }
    }

    override fun setupViews(): (ActivityNewZoomCallBinding) -> Unit = setupViews@{ binding: ActivityNewZoomCallBinding ->
        binding.root.safeAreaPadding(binding.vTopPadding)

        // The whole call setup runs only when the view model reports that video data exists, which
        // extractData fills from the bundle.
        if (viewModel.checkVideoDataExists()) {
            val nzParams = ZoomParams(
                toolbarTitle = binding.toolbarTitle,
                bigVideoMyself = binding.bigVideoMyself,
                bigVideoParty = binding.bigVideoParty,
                vPipRectLayout = binding.vPipRectLayout,
                views = listOf(
                    binding.layoutUiControls.root,
                    binding.layoutTimeCount.root,
                    binding.toolBar
                ),
                toolbar = binding.toolBar,
                layoutPartyConnectingBinding = binding.layoutPartyConnecting,
                layoutSelfConnectingBinding = binding.layoutSelfConnecting,
                layoutCallDropStatusBinding = binding.layoutCallDropStatus,
                textConnecting = getString(R.string.video_calling),
                layoutTimeCountBinding = binding.layoutTimeCount,
                layoutMsgNoticeBinding = binding.layoutMsgNotice,
                layoutUiControlsBinding = binding.layoutUiControls,

                ivPartyOffMic = binding.ivPartyOffMic,
                ivPartyUserAvatar = binding.layoutPartyIncallStatus.ivPartyAvatar,
                tvPartyStatus = binding.layoutPartyIncallStatus.tvPartyStatus,

                tvStatus = binding.toolbarTitle,

                layoutWaitingCallBinding = binding.layoutWaitingCall,
                btnAccept = binding.layoutWaitingCall.btnAccept,
                btnReject = binding.layoutWaitingCall.btnReject,

                layoutPartyIncallStatusBinding = binding.layoutPartyIncallStatus,

                layoutPipModeBinding = binding.layoutPipMode,
                pipAnimate = binding.pipAnimate,
                ivMeTalking = binding.ivMeTalkingIndicator,
                ivPartyTalking = binding.ivPartyTalkingIndicator,
                layoutRecordingStatusBinding = binding.sectionLayoutRecordingStatus,
            )

            // The same view model is bound both as the base type and as the concrete type, and its
            // viewModelScope is supplied as the component's coroutine scope.
            val zoomComp = DaggerZoomComp.builder()
                .context(application.applicationContext)
                .zoomParams(nzParams)
                .baseViewModel(viewModel)
                .viewModel(viewModel)
                .coroutineScope(viewModel.viewModelScope)
                .lifecycleOwner(this)
                .layoutMsgNoticeBinding(binding.layoutMsgNotice)
                .build()

            // Exit leaves the call screen, handing on the permissions that were missing.
            // Injection happens in also, before init below.
            zoomCallBehavior = ZoomCallBehavior { permissions ->
                lifecycleScope.launchSafe { handleBackInPromptPermissions(permissions.orEmpty()) }
            }.also {
                zoomComp.inject(it)
            }

            // Doctor name and avatar come through a null-safe chain, so a missing room or doctor
            // passes null for both, and defaultPartyAvatar is supplied alongside them.
            zoomCallBehavior.init(
                ScreenCallBehaviorParams(
                    activity = this@ZoomCallActivity,
                    lifecycleOwner = this@ZoomCallActivity,
                    defaultPartyAvatar = R.drawable.ic_avatar_doctor_default,
                    partyName = viewModel.videoRoomData.videoRoom?.doctor?.displayName,
                    avatar = viewModel.videoRoomData.videoRoom?.doctor?.avatarUrl
                )
            )

            // Listens for the system volume-changed broadcast. onDestroy removes it through
            // safeUnregisterReceiver.
            registerReceiver(volumeChangeReceiver, IntentFilter("android.media.VOLUME_CHANGED_ACTION"))

            // Whenever the video switches to or from the 3:4 form, PiP parameters are rebuilt with
            // the new value.
            zoomCallBehavior.videoDisplayManager.onVideo34Change = {
                pipDelegate.setupPipMode(it)
            }

            viewModel.lockMsgNotifications(this@ZoomCallActivity)

            viewModel.showCallInWaitNoti()

            wakeUpDevice()

            with(binding.bigVideoParty) {
                // The first PiP setup waits until bigVideoParty has been laid out once, instead of
                // running at view creation.
                doOnLayout {
                    pipDelegate.setupPipMode()
                }
                // Clips the party video to the view's outline shape.
                clipToOutline = true
            }

            binding.ivBack.setOnClickListener {
                // The on-screen back button goes through onBackPressed, so it enters PiP instead
                // of finishing.
                onBackPressed()
            }

            binding.sectionLayoutRecordingStatus.vCallIsRecording.setOnClickListener {
                zoomCallBehavior.callRecordingStatusHandler.expandTextRecording()
            }

            // The open dialog is dismissed first, then the result bundle goes to the speaker
            // handler.
            registerDialogResultListener(RQ_SELECT_SPEAKER) { _, rsBundle ->
                this.currentDialog.dismiss()
                zoomCallBehavior.selectAudioSpeakerHandler.onSelectSpeaker(rsBundle)
            }
        } else {
            // With no video data, the only work is clearing the notification named by the tag
            // extra. If the extra is missing, nothing happens.
            intent.getStringExtra(EXTRA_CONSULT_VIDEO_CALL_TAG)?.let { tag ->
                viewModel.clearOngoingNotificationByTag(tag)
            }
        }
    }

    override fun doObserver(): (ZoomCallVM) -> Unit = { vm ->
        observeLV(viewModel.acceptCallSL) {
            // Only a true value acts: it joins the session and then shows the in-call
            // notification. False or null are ignored.
            if (it == true) {
                viewModel.triggerJoinSession()
                viewModel.showInCallNotification()
            }
        }
        observeLV(viewModel.rejectCallSL) {
            // A rejection ends the call with the PATIENT_REJECT reason through the same endCallSL
            // path as other endings.
            if (it == true) viewModel.endCallSL.postValue(EndCallReason.PATIENT_REJECT)
        }

        observeLV(viewModel.checkPermissionSL) {
            if (it == true) {
                zoomCallBehavior.userPermissionHandler.checkPermissions()
            }
        }

        observeLV(viewModel.missPermissionsSL) {
            if (it != null) {
                // The list of missing permissions is mapped to a single end reason before the call
                // is ended.
                viewModel.endCallSL.postValue(UserPermissionHandler.permissionsToReason(it))
            }
        }

        observeLV(viewModel.showSelectAudioSpeakerBSSL) {
            showDlgSelectDevice(it)
        }

        observeLV(viewModel.handleSDKErrorsSL) {
            showDlgSDKError(it)
        }

        observeLV(viewModel.intentSF) {
            // The task is finished first, so the started intent does not land back on this screen.
            finishAndRemoveTask()
            startActivity(it)
        }

        observeLV(viewModel.changeBgSL) { isSupported ->
            if (isSupported == true) {
                // Virtual background opens as a child page only when the device supports it.
                // Otherwise a message is shown.
                childNav.showPage(ChangeVirtualBgFragment::class)
            } else {
                vm.showMessage(vm.getString(R.string.error_device_not_support_virtual_bg))
            }
        }
    }

    override fun extractData(bundle: Bundle) {
        super.extractData(bundle)
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(EXTRA_VIDEO_ROOM_DATA, VideoRoomData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<VideoRoomData>(EXTRA_VIDEO_ROOM_DATA)
        })?.let {
            viewModel.videoRoomData = it
        }
    }

    /**
     * Built anew on each read. With consultId 42 it yields a deep link to ConsultMessageActivity
     * carrying consult_id "42". With a null id it falls back to HomeNewActivity.
     */
    val destinationIntent get(): Intent = viewModel.videoRoomData.consultId?.let { consultId ->
            AppDeepLink.Builder(ConsultMessageActivity::class.java)
                .data(
                    "consult_id",
                    consultId.toString()
                )
                .build()
        } ?: Intent(this, HomeNewActivity::class.java)

    /**
     * A fresh Rect is returned each time. If binding or vPipRectLayout is null, the Rect stays at
     * 0,0,0,0.
     */
    val globalVisibleRect get(): Rect = Rect().also {
        binding?.vPipRectLayout?.getGlobalVisibleRect(it)
    }

    val roomId get(): Int? = viewModel.videoRoomData.videoRoom?.id

    fun doGoBack() {
        finishAndRemoveTask()
        startActivity(destinationIntent)
    }

    /**
     * The missing permissions are joined with the default ", " separator, so ["CAMERA",
     * "RECORD_AUDIO"] becomes "CAMERA, RECORD_AUDIO". An empty list adds no extra.
     */
    fun handleBackInPromptPermissions(lackPermission: List<String>) {
        finishAndRemoveTask()
        startActivity(destinationIntent.apply {
            if (lackPermission.isNotEmpty()) putExtra(
                EXTRA_PERMISSION,
                lackPermission.joinToString()
            )
        })
    }

    /**
     * Open child pages consume back first. Only when none remain does back start the PiP
     * transition, so this path never finishes the activity.
     */
    override fun onBackPressed() {
        if (childNav.triggerBack()) return

        // The PiP UI handler is told before the delegate enters PiP, and the vertical flag comes
        // from the current 3:4 state.
        zoomCallBehavior.pipModeUiHandler.onStartEnterPipMode()
        pipDelegate.enterPipMode(verticalVideo = zoomCallBehavior.videoDisplayManager.is34video())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers for event-bus delivery at ON_CREATE so the @Subscribe methods below receive
        // events.
        registerEventBus(Lifecycle.Event.ON_CREATE, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the ongoing call notification and the volume receiver when the screen is
        // destroyed.
        viewModel.clearOngoingNotification()
        safeUnregisterReceiver(volumeChangeReceiver)
    }

    val volumeChangeReceiver = VolumeChangeReceiver()

    @Subscribe
    fun onVolumeChange(event: VolumeChange) {
        // Passes only the low-volume flag to the notice handler.
        zoomCallBehavior.callNoticeHandler.onVolumeLevelChange(event.isLowVolume)
    }

    @Subscribe
    fun onEventCancelCall(event: EventBusDismissCall) {
        // An external dismissal first tells the view model to end the SDK session, then leaves the
        // screen.
        viewModel.endCallSdkSL.postValue(true)
        doGoBack()
    }

    override fun onUserLeaveHint() {
        // Skipped while finishing, so exit paths that call finishAndRemoveTask do not also try to
        // enter PiP.
        if (isFinishing) return

        zoomCallBehavior.pipModeUiHandler.onStartEnterPipMode()
        pipDelegate.enterPipMode(verticalVideo = zoomCallBehavior.videoDisplayManager.is34video())
    }

    fun reorderVideoCallActivity() {
        // moveTaskToBack(false) acts only when this activity is the task root. After 600 ms the
        // same activity is brought forward with REORDER_TO_FRONT instead of creating a new
        // instance.
        moveTaskToBack(false)
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.postDelayed({
            val intent = Intent(this, ZoomCallActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

            startActivity(intent)
        }, 600L)
    }

    fun updateInPipMode(isInPiPMode: Boolean) {
        if (isInPiPMode) {
            // Entering PiP pops every child page. For example, with stackCount 2,
            // goBackFewSteps(2) returns to the call view.
            if (childNav.stackCount > 0) {
                childNav.goBackFewSteps(childNav.stackCount)
            }
        }
        viewModel.pipMode.updatePiPMode(this)

        // Leaving PiP while the lifecycle is only CREATED sends the task back and brings this
        // screen forward again.
        if (this.lifecycle.currentState == Lifecycle.State.CREATED && !isInPiPMode) {
            reorderVideoCallActivity()
        }

        // The PiP state is then forwarded, in this order, to the video display, PiP UI and camera
        // handlers.
        zoomCallBehavior.videoDisplayManager.updateInPipMode(isInPiPMode)
        zoomCallBehavior.pipModeUiHandler.updateInPipMode(isInPiPMode)
        zoomCallBehavior.cameraAvailableHandler.updateInPipMode(isInPiPMode)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        // On API 26 and above this overload carries the change, and the legacy overload below
        // returns early, so each change is handled once.
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        updateInPipMode(isInPictureInPictureMode)
    }

    @Deprecated("Deprecated in Java")
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return // api 26+ will use method on above
        }

        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        updateInPipMode(isInPictureInPictureMode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Room data is saved under the same key that extractData reads.
        outState.putParcelable(EXTRA_VIDEO_ROOM_DATA, viewModel.videoRoomData)
    }

    fun showDlgSelectDevice(input: BSSelectInput?) {
        // A null input shows no dialog.
        if (input == null) return

        val args = BSDialogSelect.newArgs(input)

        // The result comes back under RQ_SELECT_SPEAKER, which setupViews registered.
        showDialogForResult(RQ_SELECT_SPEAKER, BSDialogSelect::class, args)
    }

    /**
     * The pair's Int and String are passed unchanged to endBySDKError from both buttons. A null
     * pair shows nothing.
     */
    fun showDlgSDKError(msgErrorPair: Pair<Int, String>?) {
        if (msgErrorPair == null) return

        with(msgErrorPair) {
            DialogAction.Builder(this@ZoomCallActivity)
                .title(getString(R.string.cannot_join_the_call))
                .message(getString(R.string.an_unexpected_error_occurred))
                .positive(getString(R.string.dismiss), true) {
                    viewModel.endBySDKError(first, second)
                }
                .negative(getString(R.string.get_support)) {
                    // The support button opens an external link through startIntentSafely and then
                    // ends the call the same way as dismiss.
                    val intent = IntentUtils.getOpenLink("https://wa.me/6500000000")

                    startIntentSafely(intent)
                    viewModel.endBySDKError(first, second)
                }.build().show()
        }
    }

    companion object {
        const val EXTRA_VIDEO_ROOM_DATA = "extra_video_room_data"
        const val EXTRA_PERMISSION = "extra_permission"
        const val EXTRA_CONSULT_VIDEO_CALL_TAG = "extra_consult_video_call_tag"
        const val RQ_SELECT_SPEAKER = "rq_select_speaker"
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen. The room data
         * travels under EXTRA_VIDEO_ROOM_DATA for extractData.
         */
        fun makeIntent(context: Context, videoRoomData: VideoRoomData): Intent {
            return Intent(context, ZoomCallActivity::class.java).apply {
                putParcelableExtra(EXTRA_VIDEO_ROOM_DATA, videoRoomData)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
