/*
 * Dagger factory for GlobalMsgCenter, whose only dependency is a VideoCallHandler; get() pulls the
 * handler from its provider and hands it to newInstance, the single place that calls the
 * constructor.
 */
package com.galvoro.evrovik.pubsub;

import com.galvoro.evrovik.ui.teleconsult.VideoCallHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here, and get() still builds a new GlobalMsgCenter on every
 * call, so a single shared instance depends on whoever holds this factory.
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
public final class GlobalMsgCenter_Factory implements Factory<GlobalMsgCenter> {
  public final Provider<VideoCallHandler> videoCallHandlerProvider;

  public GlobalMsgCenter_Factory(Provider<VideoCallHandler> videoCallHandlerProvider) {
    this.videoCallHandlerProvider = videoCallHandlerProvider;
  }

  @Override
  public GlobalMsgCenter get() {
    return newInstance(videoCallHandlerProvider.get());
  }

  public static GlobalMsgCenter_Factory create(
      Provider<VideoCallHandler> videoCallHandlerProvider) {
    return new GlobalMsgCenter_Factory(videoCallHandlerProvider);
  }

  public static GlobalMsgCenter newInstance(VideoCallHandler videoCallHandler) {
    return new GlobalMsgCenter(videoCallHandler);
  }
}
