/*
 * Assembles a named VideoCallHandler from three dependencies: an IVideoUseCaseFactory, a
 * CoroutineScope and an AutoCancelCallHandler. All three are handed to
 * ApplicationModule.providesVideoCallHandler. The constructor and create() only store the module
 * and the three providers. get() resolves each provider in turn and calls the module method
 * through the static helper, returning the handler without a null check.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.evrovik.ui.teleconsult.IVideoUseCaseFactory;
import com.galvoro.evrovik.ui.teleconsult.VideoCallHandler;
import com.galvoro.video.ui_status_handler.AutoCancelCallHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvidesVideoCallHandlerFactory implements Factory<VideoCallHandler> {
  public final ApplicationModule module;

  public final Provider<IVideoUseCaseFactory> factoryProvider;

  /**
   * Like the other providers, this one is resolved on each get(). Which CoroutineScope binding
   * feeds it is decided by whoever constructs this factory.
   */
  public final Provider<CoroutineScope> videoScopeProvider;

  public final Provider<AutoCancelCallHandler> autoCancelCallHandlerProvider;

  public ApplicationModule_ProvidesVideoCallHandlerFactory(ApplicationModule module,
      Provider<IVideoUseCaseFactory> factoryProvider,
      Provider<CoroutineScope> videoScopeProvider,
      Provider<AutoCancelCallHandler> autoCancelCallHandlerProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.videoScopeProvider = videoScopeProvider;
    this.autoCancelCallHandlerProvider = autoCancelCallHandlerProvider;
  }

  @Override
  public VideoCallHandler get() {
    // The providers are called left to right: the use-case factory, then the scope, then the
    // auto-cancel handler. If any of them throws, the module method is never reached.
    return providesVideoCallHandler(module, factoryProvider.get(), videoScopeProvider.get(), autoCancelCallHandlerProvider.get());
  }

  public static ApplicationModule_ProvidesVideoCallHandlerFactory create(ApplicationModule module,
      Provider<IVideoUseCaseFactory> factoryProvider,
      Provider<CoroutineScope> videoScopeProvider,
      Provider<AutoCancelCallHandler> autoCancelCallHandlerProvider) {
    return new ApplicationModule_ProvidesVideoCallHandlerFactory(module, factoryProvider, videoScopeProvider, autoCancelCallHandlerProvider);
  }

  /**
   * The parameters follow the module method's order. Each has a distinct type, so a mismatched
   * argument order would not compile.
   */
  public static VideoCallHandler providesVideoCallHandler(ApplicationModule instance,
      IVideoUseCaseFactory factory, CoroutineScope videoScope,
      AutoCancelCallHandler autoCancelCallHandler) {
    return instance.providesVideoCallHandler(factory, videoScope, autoCancelCallHandler);
  }
}
