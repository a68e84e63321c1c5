/*
 * Dagger factory for AudioFocusChangeHandler that resolves a Context and a BaseZoomCallVM and
 * passes both to the held UIStatusHandlerModule's provideAudioFocusChangeHandler. The view model
 * is requested as the BaseZoomCallVM type, so the component must bind that exact type, not only a
 * subclass. With no scope recorded, each get call reaches the module again.
 */
package com.galvoro.evrovik.injection.module.zoom;

import android.content.Context;

import com.galvoro.video.BaseZoomCallVM;
import com.galvoro.video.ui_status_handler.AudioFocusChangeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIStatusHandlerModule_ProvideAudioFocusChangeHandlerFactory implements Factory<AudioFocusChangeHandler> {
  public final UIStatusHandlerModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseZoomCallVM> viewModelProvider;

  public UIStatusHandlerModule_ProvideAudioFocusChangeHandlerFactory(UIStatusHandlerModule module,
      Provider<Context> contextProvider, Provider<BaseZoomCallVM> viewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AudioFocusChangeHandler get() {
    // The context is resolved before the view model, matching the module method's parameters; a
    // failing provider stops the call.
    return provideAudioFocusChangeHandler(module, contextProvider.get(), viewModelProvider.get());
  }

  public static UIStatusHandlerModule_ProvideAudioFocusChangeHandlerFactory create(
      UIStatusHandlerModule module, Provider<Context> contextProvider,
      Provider<BaseZoomCallVM> viewModelProvider) {
    return new UIStatusHandlerModule_ProvideAudioFocusChangeHandlerFactory(module, contextProvider, viewModelProvider);
  }

  /**
   * Static form for values that are already resolved, skipping both providers.
   */
  public static AudioFocusChangeHandler provideAudioFocusChangeHandler(UIStatusHandlerModule instance,
      Context context, BaseZoomCallVM viewModel) {
    return instance.provideAudioFocusChangeHandler(context, viewModel);
  }
}
