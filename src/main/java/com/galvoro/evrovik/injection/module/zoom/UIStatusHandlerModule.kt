/*
 * Dagger module that wires each in-call UI status handler to the views it works on, mostly taken
 * from ZoomParams, plus whichever Context, LifecycleOwner, CoroutineScope or call ViewModel it
 * needs. No provider is scoped, so every injection point gets a fresh handler. Several handlers
 * share ZoomParams.layoutUiControlsBinding or bigVideoParty, so they act on the same views. The
 * graph must bind both BaseZoomCallVM and ZoomCallVM, because TimeCountHandler asks for the
 * concrete type while the others take the base type.
 */
package com.galvoro.evrovik.injection.module.zoom

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.galvoro.chat.v2.ui.zoom_call.ZoomCallVM
import com.galvoro.video.BaseZoomCallVM
import com.galvoro.video.databinding.LayoutMsgNoticeBinding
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

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope

@Module
class UIStatusHandlerModule {

    /**
     * Despite the bind prefix this is an ordinary provider; it hands the handler the party's big
     * video view and the ZoomParams.views collection.
     */
    @Provides
    fun bindAutoHideUiControlsHandler(
        lifecycleOwner: LifecycleOwner,
        scope: CoroutineScope,
        zoomParams: ZoomParams
    ): AutoHideUiControlsHandler = AutoHideUiControlsHandler(
        lifecycleOwner,
        scope,
        zoomParams.bigVideoParty,
        zoomParams.views
    )

    /**
     * Takes LayoutMsgNoticeBinding straight from the graph rather than from ZoomParams, so a
     * separate binding for it must exist.
     */
    @Provides
    fun bindCallNoticeHandler(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        layoutMsgNoticeBinding: LayoutMsgNoticeBinding
    ): CallNoticeHandler = CallNoticeHandler(
        context,
        lifecycleOwner,
        layoutMsgNoticeBinding
    )

    @Provides
    fun provideAudioDeviceSpeakerHandler(
        context: Context
    ): AudioDeviceSpeakerHandler {
        return AudioDeviceSpeakerHandler(context)
    }

    @Provides
    fun provideAudioFocusChangeHandler(
        context: Context,
        viewModel: BaseZoomCallVM
    ): AudioFocusChangeHandler {
        return AudioFocusChangeHandler(context, viewModel)
    }

    @Provides
    fun provideCallRecordingStatusHandler(
        scope: CoroutineScope,
        zoomParams: ZoomParams
    ): CallRecordingStatusHandler {
        return CallRecordingStatusHandler(
            scope,
            zoomParams.layoutRecordingStatusBinding
        )
    }

    @Provides
    fun provideCameraAvailableHandler(
        context: Context,
        scope: CoroutineScope
    ): CameraAvailableHandler {
        return CameraAvailableHandler(
            context, scope
        )
    }

    /**
     * The ten views in this list are passed as one group, apart from the PiP layout, its animation
     * setting and the party video view, so any further view the handler has to manage must be
     * added to this list.
     */
    @Provides
    fun providePipModeUiHandler(
        zoomParams: ZoomParams
    ): PipModeUiHandler {
        return PipModeUiHandler(
            listOf(
                zoomParams.toolbar,
                zoomParams.ivPartyOffMic,
                zoomParams.bigVideoMyself,
                zoomParams.layoutPartyIncallStatusBinding.rootView,
                zoomParams.layoutPartyConnectingBinding.rootView,
                zoomParams.layoutSelfConnectingBinding.rootView,
                zoomParams.layoutTimeCountBinding.rootView,
                zoomParams.layoutUiControlsBinding.rootView,
                zoomParams.layoutMsgNoticeBinding.rootView,
                zoomParams.layoutWaitingCallBinding.rootView
            ),
            zoomParams.layoutPipModeBinding,
            zoomParams.pipAnimate,
            zoomParams.bigVideoParty
        )
    }

    /**
     * The scope goes before the context here, unlike the method's parameters, to match the
     * handler's constructor.
     */
    @Provides
    fun provideSelectAudioSpeakerHandler(
        context: Context,
        scope: CoroutineScope,
        zoomParams: ZoomParams,
        viewModel: BaseZoomCallVM
    ): SelectAudioSpeakerHandler {
        return SelectAudioSpeakerHandler(
            scope,
            context,
            zoomParams.layoutUiControlsBinding,
            viewModel
        )
    }

    /**
     * Needs ZoomCallVM rather than BaseZoomCallVM and gets two duration text views, one from the
     * time count layout and one from the PiP layout.
     */
    @Provides
    fun provideTimeCountHandler(
        lifecycleOwner: LifecycleOwner,
        scope: CoroutineScope,
        viewModel: ZoomCallVM,
        zoomParams: ZoomParams
    ): TimeCountHandler {
        return TimeCountHandler(
            lifecycleOwner,
            scope,
            viewModel,
            zoomParams.layoutTimeCountBinding.tvDuration,
            zoomParams.layoutPipModeBinding.tvDuration
        )

    }

    /**
     * Shares layoutUiControlsBinding with the speaker and video handlers, plus three image views
     * outside that layout.
     */
    @Provides
    fun provideUserAudioStatusHandler(
        scope: CoroutineScope,
        zoomParams: ZoomParams
    ): UserAudioStatusHandler {
        return UserAudioStatusHandler(
            scope,
            zoomParams.layoutUiControlsBinding,
            zoomParams.ivPartyOffMic,
            zoomParams.ivMeTalking,
            zoomParams.ivPartyTalking
        )
    }

    /**
     * Besides the controls layout it gets the party avatar, the party status text and the toolbar
     * title views.
     */
    @Provides
    fun provideUserVideoStatusHandler(
        context: Context,
        viewModel: BaseZoomCallVM,
        zoomParams: ZoomParams
    ): UserVideoStatusHandler {
        return UserVideoStatusHandler(
            context,
            viewModel,
            zoomParams.layoutUiControlsBinding,
            zoomParams.ivPartyUserAvatar,
            zoomParams.tvPartyStatus,
            zoomParams.toolbarTitle
        )
    }

}
