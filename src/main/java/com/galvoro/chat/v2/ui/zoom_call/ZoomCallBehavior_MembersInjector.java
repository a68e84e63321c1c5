/*
 * Fills the dependency fields of an already built ZoomCallBehavior from nineteen javax.inject
 * providers, implementing Dagger's MembersInjector interface. The constructor, or create, which
 * only forwards to it, stores one provider per target field. injectMembers then asks each provider
 * for a value and hands it to a static per-field setter that writes it straight onto the instance.
 * Nothing is fetched until injectMembers runs, so the instance receives these values only then,
 * and each later call fetches again and overwrites them. The setters assign the fields directly,
 * so those fields must be visible from this package, and each field is also named in full in an
 * InjectedFieldSignature string.
 */
package com.galvoro.chat.v2.ui.zoom_call;

import android.content.Context;

import com.galvoro.video.session.SessionManager;
import com.galvoro.video.ui_interact_handler.InCallUserInteractionHandler;
import com.galvoro.video.ui_interact_handler.UserPermissionHandler;
import com.galvoro.video.ui_interact_handler.WaitingCallUserInteractionHandler;
import com.galvoro.video.ui_status_handler.AudioDeviceSpeakerHandler;
import com.galvoro.video.ui_status_handler.AudioFocusChangeHandler;
import com.galvoro.video.ui_status_handler.AutoHideUiControlsHandler;
import com.galvoro.video.ui_status_handler.CameraAvailableHandler;
import com.galvoro.video.ui_status_handler.PipModeUiHandler;
import com.galvoro.video.ui_status_handler.SelectAudioSpeakerHandler;
import com.galvoro.video.ui_status_handler.TimeCountHandler;
import com.galvoro.video.ui_status_handler.UserAudioStatusHandler;
import com.galvoro.video.ui_status_handler.UserVideoStatusHandler;
import com.galvoro.video.ui_status_handler.call_notice.CallNoticeHandler;
import com.galvoro.video.ui_status_handler.recording.CallRecordingStatusHandler;
import com.galvoro.video.video_display_manager.OneOneVideoDisplayManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Apart from the final provider references it keeps no state, so one injector can serve any number
 * of ZoomCallBehavior instances. Those instances hold whatever the providers return, and each
 * provider decides whether that is a fresh object or a shared one.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZoomCallBehavior_MembersInjector implements MembersInjector<ZoomCallBehavior> {
  // Every provider field is public and final: the constructor sets it once and nothing here
  // reassigns it. Each one feeds the ZoomCallBehavior field with the matching name minus the
  // Provider suffix.
  public final Provider<ZoomCallVM> viewModelProvider;

  public final Provider<Context> contextProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<AutoHideUiControlsHandler> autoHideUiControlsHandlerProvider;

  // PatientSessionStatusHandler is resolved from this same package without an import, and it feeds
  // the field sessionStatusHandler, so the field name drops the Patient prefix of its type.
  public final Provider<PatientSessionStatusHandler> sessionStatusHandlerProvider;

  public final Provider<CallNoticeHandler> callNoticeHandlerProvider;

  // The concrete OneOneVideoDisplayManager class is asked for here, not an interface, so whatever
  // binding backs this provider must yield that class or a subclass.
  public final Provider<OneOneVideoDisplayManager> videoDisplayManagerProvider;

  public final Provider<InCallUserInteractionHandler> uiInteractHandlerProvider;

  public final Provider<UserPermissionHandler> userPermissionHandlerProvider;

  public final Provider<UserAudioStatusHandler> userAudioStatusHandlerProvider;

  public final Provider<TimeCountHandler> timeCountHandlerProvider;

  public final Provider<UserVideoStatusHandler> userVideoStatusHandlerProvider;

  public final Provider<WaitingCallUserInteractionHandler> waitingCallUserInteractionHandlerProvider;

  public final Provider<PipModeUiHandler> pipModeUiHandlerProvider;

  public final Provider<CameraAvailableHandler> cameraAvailableHandlerProvider;

  public final Provider<AudioFocusChangeHandler> audioFocusChangeHandlerProvider;

  public final Provider<AudioDeviceSpeakerHandler> audioDeviceSpeakerHandlerProvider;

  public final Provider<SelectAudioSpeakerHandler> selectAudioSpeakerHandlerProvider;

  public final Provider<CallRecordingStatusHandler> callRecordingStatusHandlerProvider;

  // Only stores the providers and calls none of them, so creating the injector builds no
  // dependencies. A null provider is not rejected here; it would only fail with a
  // NullPointerException when injectMembers calls get on it.
  public ZoomCallBehavior_MembersInjector(Provider<ZoomCallVM> viewModelProvider,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoHideUiControlsHandler> autoHideUiControlsHandlerProvider,
      Provider<PatientSessionStatusHandler> sessionStatusHandlerProvider,
      Provider<CallNoticeHandler> callNoticeHandlerProvider,
      Provider<OneOneVideoDisplayManager> videoDisplayManagerProvider,
      Provider<InCallUserInteractionHandler> uiInteractHandlerProvider,
      Provider<UserPermissionHandler> userPermissionHandlerProvider,
      Provider<UserAudioStatusHandler> userAudioStatusHandlerProvider,
      Provider<TimeCountHandler> timeCountHandlerProvider,
      Provider<UserVideoStatusHandler> userVideoStatusHandlerProvider,
      Provider<WaitingCallUserInteractionHandler> waitingCallUserInteractionHandlerProvider,
      Provider<PipModeUiHandler> pipModeUiHandlerProvider,
      Provider<CameraAvailableHandler> cameraAvailableHandlerProvider,
      Provider<AudioFocusChangeHandler> audioFocusChangeHandlerProvider,
      Provider<AudioDeviceSpeakerHandler> audioDeviceSpeakerHandlerProvider,
      Provider<SelectAudioSpeakerHandler> selectAudioSpeakerHandlerProvider,
      Provider<CallRecordingStatusHandler> callRecordingStatusHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.autoHideUiControlsHandlerProvider = autoHideUiControlsHandlerProvider;
    this.sessionStatusHandlerProvider = sessionStatusHandlerProvider;
    this.callNoticeHandlerProvider = callNoticeHandlerProvider;
    this.videoDisplayManagerProvider = videoDisplayManagerProvider;
    this.uiInteractHandlerProvider = uiInteractHandlerProvider;
    this.userPermissionHandlerProvider = userPermissionHandlerProvider;
    this.userAudioStatusHandlerProvider = userAudioStatusHandlerProvider;
    this.timeCountHandlerProvider = timeCountHandlerProvider;
    this.userVideoStatusHandlerProvider = userVideoStatusHandlerProvider;
    this.waitingCallUserInteractionHandlerProvider = waitingCallUserInteractionHandlerProvider;
    this.pipModeUiHandlerProvider = pipModeUiHandlerProvider;
    this.cameraAvailableHandlerProvider = cameraAvailableHandlerProvider;
    this.audioFocusChangeHandlerProvider = audioFocusChangeHandlerProvider;
    this.audioDeviceSpeakerHandlerProvider = audioDeviceSpeakerHandlerProvider;
    this.selectAudioSpeakerHandlerProvider = selectAudioSpeakerHandlerProvider;
    this.callRecordingStatusHandlerProvider = callRecordingStatusHandlerProvider;
  }

  // Forwards every argument, in the same order, to the constructor and returns the result typed as
  // the MembersInjector interface rather than this class.
  public static MembersInjector<ZoomCallBehavior> create(Provider<ZoomCallVM> viewModelProvider,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<AutoHideUiControlsHandler> autoHideUiControlsHandlerProvider,
      Provider<PatientSessionStatusHandler> sessionStatusHandlerProvider,
      Provider<CallNoticeHandler> callNoticeHandlerProvider,
      Provider<OneOneVideoDisplayManager> videoDisplayManagerProvider,
      Provider<InCallUserInteractionHandler> uiInteractHandlerProvider,
      Provider<UserPermissionHandler> userPermissionHandlerProvider,
      Provider<UserAudioStatusHandler> userAudioStatusHandlerProvider,
      Provider<TimeCountHandler> timeCountHandlerProvider,
      Provider<UserVideoStatusHandler> userVideoStatusHandlerProvider,
      Provider<WaitingCallUserInteractionHandler> waitingCallUserInteractionHandlerProvider,
      Provider<PipModeUiHandler> pipModeUiHandlerProvider,
      Provider<CameraAvailableHandler> cameraAvailableHandlerProvider,
      Provider<AudioFocusChangeHandler> audioFocusChangeHandlerProvider,
      Provider<AudioDeviceSpeakerHandler> audioDeviceSpeakerHandlerProvider,
      Provider<SelectAudioSpeakerHandler> selectAudioSpeakerHandlerProvider,
      Provider<CallRecordingStatusHandler> callRecordingStatusHandlerProvider) {
    return new ZoomCallBehavior_MembersInjector(viewModelProvider, contextProvider, sessionManagerProvider, autoHideUiControlsHandlerProvider, sessionStatusHandlerProvider, callNoticeHandlerProvider, videoDisplayManagerProvider, uiInteractHandlerProvider, userPermissionHandlerProvider, userAudioStatusHandlerProvider, timeCountHandlerProvider, userVideoStatusHandlerProvider, waitingCallUserInteractionHandlerProvider, pipModeUiHandlerProvider, cameraAvailableHandlerProvider, audioFocusChangeHandlerProvider, audioDeviceSpeakerHandlerProvider, selectAudioSpeakerHandlerProvider, callRecordingStatusHandlerProvider);
  }

  // Pulls one value from every provider and assigns it to the matching field in the fixed order
  // below. Each provider's get completes before its setter runs, so a failure stops the sequence
  // partway. For example, if the fifth provider (session status) throws, the first four fields are
  // already written and the remaining fifteen keep whatever they held before the call.
  @Override
  public void injectMembers(ZoomCallBehavior instance) {
    // Values pass through unchanged: neither this method nor any setter checks for null, so a
    // provider that returns null leaves that field null.
    injectViewModel(instance, viewModelProvider.get());
    injectContext(instance, contextProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectAutoHideUiControlsHandler(instance, autoHideUiControlsHandlerProvider.get());
    injectSessionStatusHandler(instance, sessionStatusHandlerProvider.get());
    injectCallNoticeHandler(instance, callNoticeHandlerProvider.get());
    injectVideoDisplayManager(instance, videoDisplayManagerProvider.get());
    injectUiInteractHandler(instance, uiInteractHandlerProvider.get());
    injectUserPermissionHandler(instance, userPermissionHandlerProvider.get());
    injectUserAudioStatusHandler(instance, userAudioStatusHandlerProvider.get());
    // Each call asks every provider again, so running injectMembers twice on one instance replaces
    // all nineteen fields with whatever the providers return the second time.
    injectTimeCountHandler(instance, timeCountHandlerProvider.get());
    injectUserVideoStatusHandler(instance, userVideoStatusHandlerProvider.get());
    injectWaitingCallUserInteractionHandler(instance, waitingCallUserInteractionHandlerProvider.get());
    injectPipModeUiHandler(instance, pipModeUiHandlerProvider.get());
    injectCameraAvailableHandler(instance, cameraAvailableHandlerProvider.get());
    injectAudioFocusChangeHandler(instance, audioFocusChangeHandlerProvider.get());
    injectAudioDeviceSpeakerHandler(instance, audioDeviceSpeakerHandlerProvider.get());
    injectSelectAudioSpeakerHandler(instance, selectAudioSpeakerHandlerProvider.get());
    // Last of the nineteen assignments; once this line returns without throwing, every field this
    // injector covers has been written in the current call.
    injectCallRecordingStatusHandler(instance, callRecordingStatusHandlerProvider.get());
  }

  // Each static setter assigns exactly one field and can be called on its own without running
  // injectMembers. The InjectedFieldSignature string names its target field by fully qualified
  // name and, being plain text, is not updated by a field rename.
  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.viewModel")
  public static void injectViewModel(ZoomCallBehavior instance, ZoomCallVM viewModel) {
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.context")
  public static void injectContext(ZoomCallBehavior instance, Context context) {
    instance.context = context;
  }

  // The setter parameter type equals the declared type of the target field, so the assignment
  // compiles only while ZoomCallBehavior declares sessionManager with a compatible type.
  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.sessionManager")
  public static void injectSessionManager(ZoomCallBehavior instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.autoHideUiControlsHandler")
  public static void injectAutoHideUiControlsHandler(ZoomCallBehavior instance,
      AutoHideUiControlsHandler autoHideUiControlsHandler) {
    instance.autoHideUiControlsHandler = autoHideUiControlsHandler;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.sessionStatusHandler")
  public static void injectSessionStatusHandler(ZoomCallBehavior instance,
      PatientSessionStatusHandler sessionStatusHandler) {
    instance.sessionStatusHandler = sessionStatusHandler;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.callNoticeHandler")
  public static void injectCallNoticeHandler(ZoomCallBehavior instance,
      CallNoticeHandler callNoticeHandler) {
    instance.callNoticeHandler = callNoticeHandler;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.videoDisplayManager")
  public static void injectVideoDisplayManager(ZoomCallBehavior instance,
      OneOneVideoDisplayManager videoDisplayManager) {
    instance.videoDisplayManager = videoDisplayManager;
  }

  // This field is named uiInteractHandler, but its type is InCallUserInteractionHandler. It is
  // distinct from the waitingCallUserInteractionHandler field set further down, which takes a
  // different handler type.
  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.uiInteractHandler")
  public static void injectUiInteractHandler(ZoomCallBehavior instance,
      InCallUserInteractionHandler uiInteractHandler) {
    instance.uiInteractHandler = uiInteractHandler;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.userPermissionHandler")
  public static void injectUserPermissionHandler(ZoomCallBehavior instance,
      UserPermissionHandler userPermissionHandler) {
    instance.userPermissionHandler = userPermissionHandler;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.userAudioStatusHandler")
  public static void injectUserAudioStatusHandler(ZoomCallBehavior instance,
      UserAudioStatusHandler userAudioStatusHandler) {
    instance.userAudioStatusHandler = userAudioStatusHandler;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.timeCountHandler")
  public static void injectTimeCountHandler(ZoomCallBehavior instance,
      TimeCountHandler timeCountHandler) {
    instance.timeCountHandler = timeCountHandler;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.userVideoStatusHandler")
  public static void injectUserVideoStatusHandler(ZoomCallBehavior instance,
      UserVideoStatusHandler userVideoStatusHandler) {
    instance.userVideoStatusHandler = userVideoStatusHandler;
  }

  // Same direct assignment as the other setters, overwriting any earlier value of
  // waitingCallUserInteractionHandler on this instance.
  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.waitingCallUserInteractionHandler")
  public static void injectWaitingCallUserInteractionHandler(ZoomCallBehavior instance,
      WaitingCallUserInteractionHandler waitingCallUserInteractionHandler) {
    instance.waitingCallUserInteractionHandler = waitingCallUserInteractionHandler;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.pipModeUiHandler")
  public static void injectPipModeUiHandler(ZoomCallBehavior instance,
      PipModeUiHandler pipModeUiHandler) {
    instance.pipModeUiHandler = pipModeUiHandler;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.cameraAvailableHandler")
  public static void injectCameraAvailableHandler(ZoomCallBehavior instance,
      CameraAvailableHandler cameraAvailableHandler) {
    instance.cameraAvailableHandler = cameraAvailableHandler;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.audioFocusChangeHandler")
  public static void injectAudioFocusChangeHandler(ZoomCallBehavior instance,
      AudioFocusChangeHandler audioFocusChangeHandler) {
    instance.audioFocusChangeHandler = audioFocusChangeHandler;
  }

  // audioDeviceSpeakerHandler and selectAudioSpeakerHandler (next setter) are separate fields with
  // separate types, each filled from its own provider.
  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.audioDeviceSpeakerHandler")
  public static void injectAudioDeviceSpeakerHandler(ZoomCallBehavior instance,
      AudioDeviceSpeakerHandler audioDeviceSpeakerHandler) {
    instance.audioDeviceSpeakerHandler = audioDeviceSpeakerHandler;
  }

  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.selectAudioSpeakerHandler")
  public static void injectSelectAudioSpeakerHandler(ZoomCallBehavior instance,
      SelectAudioSpeakerHandler selectAudioSpeakerHandler) {
    instance.selectAudioSpeakerHandler = selectAudioSpeakerHandler;
  }

  // Like every setter here, it takes the value exactly as given and overwrites what the field
  // held. It returns nothing, so callers cannot tell whether a value was already present.
  @InjectedFieldSignature("com.galvoro.chat.v2.ui.zoom_call.ZoomCallBehavior.callRecordingStatusHandler")
  public static void injectCallRecordingStatusHandler(ZoomCallBehavior instance,
      CallRecordingStatusHandler callRecordingStatusHandler) {
    instance.callRecordingStatusHandler = callRecordingStatusHandler;
  }
}
