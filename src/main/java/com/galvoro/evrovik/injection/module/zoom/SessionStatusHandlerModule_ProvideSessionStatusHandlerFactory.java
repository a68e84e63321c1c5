/*
 * Dagger factory for PatientSessionStatusHandler that resolves a ZoomCallVM, ZoomParams and a
 * RingtonePlayer and hands them to the held SessionStatusHandlerModule's
 * provideSessionStatusHandler. Construction logic lives in the module, and this class only wires
 * the providers to that call. With no scope recorded, each get call invokes the module method
 * again.
 */
package com.galvoro.evrovik.injection.module.zoom;

import com.galvoro.chat.v2.ui.zoom_call.PatientSessionStatusHandler;
import com.galvoro.chat.v2.ui.zoom_call.ZoomCallVM;
import com.galvoro.video.ui_status_handler.RingtonePlayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionStatusHandlerModule_ProvideSessionStatusHandlerFactory implements Factory<PatientSessionStatusHandler> {
  /**
   * Held as an object because provideSessionStatusHandler is an instance method of the module.
   */
  public final SessionStatusHandlerModule module;

  public final Provider<ZoomCallVM> zoomCallVMProvider;

  public final Provider<ZoomParams> zoomParamsProvider;

  public final Provider<RingtonePlayer> ringtonePlayerProvider;

  public SessionStatusHandlerModule_ProvideSessionStatusHandlerFactory(
      SessionStatusHandlerModule module, Provider<ZoomCallVM> zoomCallVMProvider,
      Provider<ZoomParams> zoomParamsProvider, Provider<RingtonePlayer> ringtonePlayerProvider) {
    this.module = module;
    this.zoomCallVMProvider = zoomCallVMProvider;
    this.zoomParamsProvider = zoomParamsProvider;
    this.ringtonePlayerProvider = ringtonePlayerProvider;
  }

  @Override
  public PatientSessionStatusHandler get() {
    // The three providers are resolved left to right in the module method's parameter order; an
    // exception from any of them aborts before the module is called.
    return provideSessionStatusHandler(module, zoomCallVMProvider.get(), zoomParamsProvider.get(), ringtonePlayerProvider.get());
  }

  public static SessionStatusHandlerModule_ProvideSessionStatusHandlerFactory create(
      SessionStatusHandlerModule module, Provider<ZoomCallVM> zoomCallVMProvider,
      Provider<ZoomParams> zoomParamsProvider, Provider<RingtonePlayer> ringtonePlayerProvider) {
    return new SessionStatusHandlerModule_ProvideSessionStatusHandlerFactory(module, zoomCallVMProvider, zoomParamsProvider, ringtonePlayerProvider);
  }

  /**
   * Static form for callers that already hold the resolved values; it skips every provider.
   */
  public static PatientSessionStatusHandler provideSessionStatusHandler(
      SessionStatusHandlerModule instance, ZoomCallVM zoomCallVM, ZoomParams zoomParams,
      RingtonePlayer ringtonePlayer) {
    return instance.provideSessionStatusHandler(zoomCallVM, zoomParams, ringtonePlayer);
  }
}
