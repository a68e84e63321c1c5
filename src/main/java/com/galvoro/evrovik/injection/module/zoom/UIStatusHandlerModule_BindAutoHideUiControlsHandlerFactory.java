/*
 * Dagger factory for AutoHideUiControlsHandler that gathers a LifecycleOwner, a CoroutineScope and
 * ZoomParams and passes them to the held UIStatusHandlerModule's bindAutoHideUiControlsHandler.
 * Despite the bind prefix, this is an ordinary method call on a module instance, not a Binds
 * alias. Nothing is cached, so each get call asks the module again.
 */
package com.galvoro.evrovik.injection.module.zoom;

import androidx.lifecycle.LifecycleOwner;

import com.galvoro.video.ui_status_handler.AutoHideUiControlsHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIStatusHandlerModule_BindAutoHideUiControlsHandlerFactory implements Factory<AutoHideUiControlsHandler> {
  /**
   * Held directly because the module's methods are instance methods.
   */
  public final UIStatusHandlerModule module;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<ZoomParams> zoomParamsProvider;

  public UIStatusHandlerModule_BindAutoHideUiControlsHandlerFactory(UIStatusHandlerModule module,
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<ZoomParams> zoomParamsProvider) {
    this.module = module;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.scopeProvider = scopeProvider;
    this.zoomParamsProvider = zoomParamsProvider;
  }

  @Override
  public AutoHideUiControlsHandler get() {
    // Resolves the owner, the scope and the parameters in that order, matching the module method's
    // parameters; a failing provider stops the call.
    return bindAutoHideUiControlsHandler(module, lifecycleOwnerProvider.get(), scopeProvider.get(), zoomParamsProvider.get());
  }

  public static UIStatusHandlerModule_BindAutoHideUiControlsHandlerFactory create(
      UIStatusHandlerModule module, Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<CoroutineScope> scopeProvider, Provider<ZoomParams> zoomParamsProvider) {
    return new UIStatusHandlerModule_BindAutoHideUiControlsHandlerFactory(module, lifecycleOwnerProvider, scopeProvider, zoomParamsProvider);
  }

  /**
   * Static form taking resolved values; the module method alone decides how the handler is built.
   */
  public static AutoHideUiControlsHandler bindAutoHideUiControlsHandler(UIStatusHandlerModule instance,
      LifecycleOwner lifecycleOwner, CoroutineScope scope, ZoomParams zoomParams) {
    return instance.bindAutoHideUiControlsHandler(lifecycleOwner, scope, zoomParams);
  }
}
