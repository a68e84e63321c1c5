/*
 * Dagger factory for CallNoticeHandler that resolves a Context, a LifecycleOwner and a
 * LayoutMsgNoticeBinding and passes them to the held UIStatusHandlerModule's
 * bindCallNoticeHandler. Despite its bind prefix, the call is an instance method invocation that
 * returns the handler. No scope is recorded, so every get call reaches the module again.
 */
package com.galvoro.evrovik.injection.module.zoom;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galvoro.video.databinding.LayoutMsgNoticeBinding;
import com.galvoro.video.ui_status_handler.call_notice.CallNoticeHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIStatusHandlerModule_BindCallNoticeHandlerFactory implements Factory<CallNoticeHandler> {
  public final UIStatusHandlerModule module;

  public final Provider<Context> contextProvider;

  public final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * The view binding is resolved like any other dependency, so the component must be able to
   * provide a LayoutMsgNoticeBinding when get runs.
   */
  public final Provider<LayoutMsgNoticeBinding> layoutMsgNoticeBindingProvider;

  public UIStatusHandlerModule_BindCallNoticeHandlerFactory(UIStatusHandlerModule module,
      Provider<Context> contextProvider, Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<LayoutMsgNoticeBinding> layoutMsgNoticeBindingProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.layoutMsgNoticeBindingProvider = layoutMsgNoticeBindingProvider;
  }

  @Override
  public CallNoticeHandler get() {
    // Providers are read in the module method's parameter order, context then lifecycle owner then
    // binding; an exception from any of them stops the call.
    return bindCallNoticeHandler(module, contextProvider.get(), lifecycleOwnerProvider.get(), layoutMsgNoticeBindingProvider.get());
  }

  public static UIStatusHandlerModule_BindCallNoticeHandlerFactory create(
      UIStatusHandlerModule module, Provider<Context> contextProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<LayoutMsgNoticeBinding> layoutMsgNoticeBindingProvider) {
    return new UIStatusHandlerModule_BindCallNoticeHandlerFactory(module, contextProvider, lifecycleOwnerProvider, layoutMsgNoticeBindingProvider);
  }

  /**
   * Static form taking resolved values; it skips the providers and leaves all construction to the
   * module method.
   */
  public static CallNoticeHandler bindCallNoticeHandler(UIStatusHandlerModule instance,
      Context context, LifecycleOwner lifecycleOwner,
      LayoutMsgNoticeBinding layoutMsgNoticeBinding) {
    return instance.bindCallNoticeHandler(context, lifecycleOwner, layoutMsgNoticeBinding);
  }
}
