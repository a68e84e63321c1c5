/*
 * Dagger factory for AudioDeviceSpeakerHandler that passes a Context from its provider to the held
 * UIStatusHandlerModule's provideAudioDeviceSpeakerHandler. It shares that module class with the
 * other UI status handler factories here, and with no scope recorded, every get call invokes the
 * module method again.
 */
package com.galvoro.evrovik.injection.module.zoom;

import android.content.Context;

import com.galvoro.video.ui_status_handler.AudioDeviceSpeakerHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIStatusHandlerModule_ProvideAudioDeviceSpeakerHandlerFactory implements Factory<AudioDeviceSpeakerHandler> {
  public final UIStatusHandlerModule module;

  public final Provider<Context> contextProvider;

  public UIStatusHandlerModule_ProvideAudioDeviceSpeakerHandlerFactory(UIStatusHandlerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioDeviceSpeakerHandler get() {
    // The context is fetched at get time, not when create runs.
    return provideAudioDeviceSpeakerHandler(module, contextProvider.get());
  }

  public static UIStatusHandlerModule_ProvideAudioDeviceSpeakerHandlerFactory create(
      UIStatusHandlerModule module, Provider<Context> contextProvider) {
    return new UIStatusHandlerModule_ProvideAudioDeviceSpeakerHandlerFactory(module, contextProvider);
  }

  /**
   * Static form for a context already in hand; the module method alone decides how the handler is
   * built.
   */
  public static AudioDeviceSpeakerHandler provideAudioDeviceSpeakerHandler(
      UIStatusHandlerModule instance, Context context) {
    return instance.provideAudioDeviceSpeakerHandler(context);
  }
}
