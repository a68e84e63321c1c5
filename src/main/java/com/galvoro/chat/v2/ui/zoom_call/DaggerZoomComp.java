/*
 * Assembles the objects a video call screen needs and injects them into a ZoomCallBehavior. A
 * Builder collects seven runtime values, rejecting nulls as they arrive, and build() checks that
 * none was skipped before handing them, with six new module instances, to ZoomCompImpl. inject()
 * then fills each field of the behavior by calling a ZoomCompImpl accessor, and each accessor
 * forwards the stored values to one module provide or bind method. Nothing is cached between
 * calls, so every accessor call asks its module again.
 */
package com.galvoro.chat.v2.ui.zoom_call;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.galvoro.evrovik.injection.module.zoom.RingTonePlayerModule;
import com.galvoro.evrovik.injection.module.zoom.SessionStatusHandlerModule;
import com.galvoro.evrovik.injection.module.zoom.UIStatusHandlerModule;
import com.galvoro.evrovik.injection.module.zoom.UiInteractionHandlerModule;
import com.galvoro.evrovik.injection.module.zoom.VideoDisplayManagerModule;
import com.galvoro.evrovik.injection.module.zoom.ZoomParams;
import com.galvoro.video.BaseZoomCallVM;
import com.galvoro.video.databinding.LayoutMsgNoticeBinding;
import com.galvoro.video.di.module.SessionManagerModule;
import com.galvoro.video.session.SessionManager;
import com.galvoro.video.ui_interact_handler.InCallUserInteractionHandler;
import com.galvoro.video.ui_interact_handler.UserPermissionHandler;
import com.galvoro.video.ui_interact_handler.WaitingCallUserInteractionHandler;
import com.galvoro.video.ui_status_handler.AudioDeviceSpeakerHandler;
import com.galvoro.video.ui_status_handler.AudioFocusChangeHandler;
import com.galvoro.video.ui_status_handler.AutoHideUiControlsHandler;
import com.galvoro.video.ui_status_handler.CameraAvailableHandler;
import com.galvoro.video.ui_status_handler.PipModeUiHandler;
import com.galvoro.video.ui_status_handler.RingtonePlayer;
import com.galvoro.video.ui_status_handler.SelectAudioSpeakerHandler;
import com.galvoro.video.ui_status_handler.TimeCountHandler;
import com.galvoro.video.ui_status_handler.UserAudioStatusHandler;
import com.galvoro.video.ui_status_handler.UserVideoStatusHandler;
import com.galvoro.video.ui_status_handler.call_notice.CallNoticeHandler;
import com.galvoro.video.ui_status_handler.recording.CallRecordingStatusHandler;
import com.galvoro.video.video_display_manager.OneOneVideoDisplayManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class DaggerZoomComp {
  /**
   * Entry point for callers; the int argument is ignored by that constructor, which keeps no
   * state.
   */
  public static ZoomComp.Builder builder() {
    return new Builder(0);
  }

  public static final class Builder implements ZoomComp.Builder {
    /**
     * Each of these fields stays null until its setter runs, and build() refuses to proceed while
     * any of the seven is still null.
     */
    public Context context;

    public CoroutineScope coroutineScope;

    public ZoomCallVM viewModel;

    public BaseZoomCallVM baseViewModel;

    public ZoomParams zoomParams;

    public LifecycleOwner lifecycleOwner;

    public LayoutMsgNoticeBinding layoutMsgNoticeBinding;

    public Builder() {
    }

    // Extra constructors kept for synthetic access from the enclosing class.
    public Builder(DaggerZoomComp_IA ia) {
    }

    /**
     * Used by builder(); the parameter only tells this constructor apart from the no-argument one.
     */
    public Builder(int i) {
    }

    /**
     * Each setter throws NullPointerException at once on null and returns this, so calls can be
     * chained in any order.
     */
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    public Builder coroutineScope(CoroutineScope coroutineScope) {
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    public Builder viewModel(ZoomCallVM viewModel) {
      this.viewModel = Preconditions.checkNotNull(viewModel);
      return this;
    }

    public Builder baseViewModel(BaseZoomCallVM baseViewModel) {
      this.baseViewModel = Preconditions.checkNotNull(baseViewModel);
      return this;
    }

    public Builder zoomParams(ZoomParams zoomParams) {
      this.zoomParams = Preconditions.checkNotNull(zoomParams);
      return this;
    }

    public Builder lifecycleOwner(LifecycleOwner lifecycleOwner) {
      this.lifecycleOwner = Preconditions.checkNotNull(lifecycleOwner);
      return this;
    }

    public Builder layoutMsgNoticeBinding(LayoutMsgNoticeBinding layoutMsgNoticeBinding) {
      this.layoutMsgNoticeBinding = Preconditions.checkNotNull(layoutMsgNoticeBinding);
      return this;
    }

    /**
     * Fails with IllegalStateException naming the first missing type in check order; for example,
     * if only layoutMsgNoticeBinding was never set, the first six checks pass and the last one
     * throws.
     */
    @Override
    public ZoomComp build() {
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(viewModel, ZoomCallVM.class);
      Preconditions.checkBuilderRequirement(baseViewModel, BaseZoomCallVM.class);
      Preconditions.checkBuilderRequirement(zoomParams, ZoomParams.class);
      Preconditions.checkBuilderRequirement(lifecycleOwner, LifecycleOwner.class);
      Preconditions.checkBuilderRequirement(layoutMsgNoticeBinding, LayoutMsgNoticeBinding.class);
      // Modules are created per build, so two components never share module objects; the seven
      // runtime values are stored as the same references the caller passed in.
      return new ZoomCompImpl(new UIStatusHandlerModule(0), new SessionStatusHandlerModule(0), new VideoDisplayManagerModule(0), new UiInteractionHandlerModule(0), new SessionManagerModule(0), new RingTonePlayerModule(0), context, coroutineScope, viewModel, baseViewModel, zoomParams, lifecycleOwner, layoutMsgNoticeBinding);
    }
  }

  /**
   * Holds the supplied values and modules in final fields and acts as the factory for every
   * handler the behavior needs.
   */
  public static final class ZoomCompImpl implements ZoomComp {
    public final UIStatusHandlerModule uIStatusHandlerModule;

    public final SessionStatusHandlerModule sessionStatusHandlerModule;

    public final SessionManagerModule sessionManagerModule;

    public final RingTonePlayerModule ringTonePlayerModule;

    public final VideoDisplayManagerModule videoDisplayManagerModule;

    public final UiInteractionHandlerModule uiInteractionHandlerModule;

    public final LayoutMsgNoticeBinding layoutMsgNoticeBinding;

    public final LifecycleOwner lifecycleOwner;

    public final Context context;

    public final CoroutineScope coroutineScope;

    public final ZoomParams zoomParams;

    public final ZoomCallVM viewModel;

    public final BaseZoomCallVM baseViewModel;

    /**
     * Points back at this component itself.
     */
    public final ZoomCompImpl zoomCompImpl = this;

    public ZoomCompImpl(UIStatusHandlerModule uIStatusHandlerModuleParam,
        SessionStatusHandlerModule sessionStatusHandlerModuleParam,
        VideoDisplayManagerModule videoDisplayManagerModuleParam,
        UiInteractionHandlerModule uiInteractionHandlerModuleParam,
        SessionManagerModule sessionManagerModuleParam,
        RingTonePlayerModule ringTonePlayerModuleParam, Context contextParam,
        CoroutineScope coroutineScopeParam, ZoomCallVM viewModelParam,
        BaseZoomCallVM baseViewModelParam, ZoomParams zoomParamsParam,
        LifecycleOwner lifecycleOwnerParam,
        LayoutMsgNoticeBinding layoutMsgNoticeBindingParam) {
      this.viewModel = viewModelParam;
      this.context = contextParam;
      this.sessionManagerModule = sessionManagerModuleParam;
      this.baseViewModel = baseViewModelParam;
      this.uIStatusHandlerModule = uIStatusHandlerModuleParam;
      this.lifecycleOwner = lifecycleOwnerParam;
      this.coroutineScope = coroutineScopeParam;
      this.zoomParams = zoomParamsParam;
      this.sessionStatusHandlerModule = sessionStatusHandlerModuleParam;
      this.ringTonePlayerModule = ringTonePlayerModuleParam;
      this.layoutMsgNoticeBinding = layoutMsgNoticeBindingParam;
      this.videoDisplayManagerModule = videoDisplayManagerModuleParam;
      this.uiInteractionHandlerModule = uiInteractionHandlerModuleParam;
    }

    @Override
    public void inject(ZoomCallBehavior zoomCallBehavior) {
      injectZoomCallBehavior(zoomCallBehavior);
    }

    @CanIgnoreReturnValue
    public final ZoomCallBehavior injectZoomCallBehavior(ZoomCallBehavior instance) {
      instance.viewModel = viewModel;
      instance.context = context;
      instance.sessionManager = sessionManager();
      instance.autoHideUiControlsHandler = autoHideUiControlsHandler();
      // This field receives the patient session status handler, which carries its own ringtone
      // player.
      instance.sessionStatusHandler = patientSessionStatusHandler();
      instance.callNoticeHandler = callNoticeHandler();
      instance.videoDisplayManager = oneOneVideoDisplayManager();
      instance.uiInteractHandler = inCallUserInteractionHandler();
      instance.userPermissionHandler = userPermissionHandler();
      instance.userAudioStatusHandler = userAudioStatusHandler();
      instance.timeCountHandler = timeCountHandler();
      instance.userVideoStatusHandler = userVideoStatusHandler();
      instance.waitingCallUserInteractionHandler = waitingCallUserInteractionHandler();
      instance.pipModeUiHandler = pipModeUiHandler();
      instance.cameraAvailableHandler = cameraAvailableHandler();
      instance.audioFocusChangeHandler = audioFocusChangeHandler();
      instance.audioDeviceSpeakerHandler = audioDeviceSpeakerHandler();
      instance.selectAudioSpeakerHandler = selectAudioSpeakerHandler();
      instance.callRecordingStatusHandler = callRecordingStatusHandler();
      return instance;
    }

    /**
     * Built from the base view model and context, not from the ZoomCallVM.
     */
    public final SessionManager sessionManager() {
      return sessionManagerModule.provideSessionManager(context, baseViewModel);
    }

    /**
     * Not assigned to the behavior directly; it is only reached through
     * patientSessionStatusHandler.
     */
    public final RingtonePlayer ringtonePlayer() {
      return ringTonePlayerModule.provideRingTonePlayer(context);
    }

    public final AudioDeviceSpeakerHandler audioDeviceSpeakerHandler() {
      return uIStatusHandlerModule.provideAudioDeviceSpeakerHandler(context);
    }

    public final SelectAudioSpeakerHandler selectAudioSpeakerHandler() {
      return uIStatusHandlerModule.provideSelectAudioSpeakerHandler(context, coroutineScope, zoomParams, baseViewModel);
    }

    public final CameraAvailableHandler cameraAvailableHandler() {
      return uIStatusHandlerModule.provideCameraAvailableHandler(context, coroutineScope);
    }

    public final AudioFocusChangeHandler audioFocusChangeHandler() {
      return uIStatusHandlerModule.provideAudioFocusChangeHandler(context, baseViewModel);
    }

    /**
     * Calls ringtonePlayer() each time, so every status handler built here gets the player from
     * its own module call.
     */
    public final PatientSessionStatusHandler patientSessionStatusHandler() {
      return sessionStatusHandlerModule.provideSessionStatusHandler(viewModel, zoomParams, ringtonePlayer());
    }

    /**
     * The only place layoutMsgNoticeBinding is used, which is why build() insists on it.
     */
    public final CallNoticeHandler callNoticeHandler() {
      return uIStatusHandlerModule.bindCallNoticeHandler(context, lifecycleOwner, layoutMsgNoticeBinding);
    }

    public final CallRecordingStatusHandler callRecordingStatusHandler() {
      return uIStatusHandlerModule.provideCallRecordingStatusHandler(coroutineScope, zoomParams);
    }

    public final UserVideoStatusHandler userVideoStatusHandler() {
      return uIStatusHandlerModule.provideUserVideoStatusHandler(context, baseViewModel, zoomParams);
    }

    public final WaitingCallUserInteractionHandler waitingCallUserInteractionHandler() {
      return uiInteractionHandlerModule.provideWaitingCallUserInteractionHandler(zoomParams, baseViewModel);
    }

    /**
     * One of three accessors that pass lifecycleOwner, alongside callNoticeHandler and
     * timeCountHandler.
     */
    public final AutoHideUiControlsHandler autoHideUiControlsHandler() {
      return uIStatusHandlerModule.bindAutoHideUiControlsHandler(lifecycleOwner, coroutineScope, zoomParams);
    }

    public final OneOneVideoDisplayManager oneOneVideoDisplayManager() {
      return videoDisplayManagerModule.provideVideoDisplayManager(context, zoomParams);
    }

    public final UserPermissionHandler userPermissionHandler() {
      return uiInteractionHandlerModule.provideUserPermissionHandler(baseViewModel);
    }

    public final InCallUserInteractionHandler inCallUserInteractionHandler() {
      return uiInteractionHandlerModule.provideInCallUserInteractionHandler(zoomParams, baseViewModel);
    }

    /**
     * Besides patientSessionStatusHandler, the only accessor that hands ZoomCallVM to a module.
     */
    public final TimeCountHandler timeCountHandler() {
      return uIStatusHandlerModule.provideTimeCountHandler(lifecycleOwner, coroutineScope, viewModel, zoomParams);
    }

    public final PipModeUiHandler pipModeUiHandler() {
      return uIStatusHandlerModule.providePipModeUiHandler(zoomParams);
    }

    /**
     * Uses only the coroutine scope and call parameters, like callRecordingStatusHandler.
     */
    public final UserAudioStatusHandler userAudioStatusHandler() {
      return uIStatusHandlerModule.provideUserAudioStatusHandler(coroutineScope, zoomParams);
    }
  }
}
