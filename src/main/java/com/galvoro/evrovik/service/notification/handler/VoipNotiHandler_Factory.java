/*
 * Dagger factory that builds VoipNotiHandler from a VideoCallHandler and a LockNotiHandler; get()
 * resolves both providers, the video handler first, and passes them to newInstance, which calls
 * the constructor.
 */
package com.galvoro.evrovik.service.notification.handler;

import com.galvoro.evrovik.ui.teleconsult.VideoCallHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here, and get() itself creates a new VoipNotiHandler on
 * each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoipNotiHandler_Factory implements Factory<VoipNotiHandler> {
  public final Provider<VideoCallHandler> videoCallHandlerProvider;

  public final Provider<LockNotiHandler> lockNotiHandlerProvider;

  // Providers are kept without null checks, so a null one fails only once get() calls it.
  public VoipNotiHandler_Factory(Provider<VideoCallHandler> videoCallHandlerProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider) {
    this.videoCallHandlerProvider = videoCallHandlerProvider;
    this.lockNotiHandlerProvider = lockNotiHandlerProvider;
  }

  @Override
  public VoipNotiHandler get() {
    return newInstance(videoCallHandlerProvider.get(), lockNotiHandlerProvider.get());
  }

  public static VoipNotiHandler_Factory create(Provider<VideoCallHandler> videoCallHandlerProvider,
      Provider<LockNotiHandler> lockNotiHandlerProvider) {
    return new VoipNotiHandler_Factory(videoCallHandlerProvider, lockNotiHandlerProvider);
  }

  // Builds the handler from already resolved instances, and no provider is touched.
  public static VoipNotiHandler newInstance(VideoCallHandler videoCallHandler,
      LockNotiHandler lockNotiHandler) {
    return new VoipNotiHandler(videoCallHandler, lockNotiHandler);
  }
}
