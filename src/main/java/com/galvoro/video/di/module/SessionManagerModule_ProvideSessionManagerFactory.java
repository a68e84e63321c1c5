/*
 * Turns SessionManagerModule.provideSessionManager into a Dagger Factory. Each get() resolves a
 * Context and a BaseZoomCallVM from their providers, hands both to the module method and returns
 * its result unchanged. create wires up the module and providers once; the static
 * provideSessionManager skips the providers.
 */
package com.galvoro.video.di.module;

import android.content.Context;

import com.galvoro.video.BaseZoomCallVM;
import com.galvoro.video.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean the binding is unscoped and unqualified, so nothing here
 * reuses an earlier SessionManager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionManagerModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  public final SessionManagerModule module;

  public final Provider<Context> contextProvider;

  public final Provider<BaseZoomCallVM> viewModelProvider;

  public SessionManagerModule_ProvideSessionManagerFactory(SessionManagerModule module,
      Provider<Context> contextProvider, Provider<BaseZoomCallVM> viewModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SessionManager get() {
    // Java evaluates arguments left to right, so on each call the Context is obtained before the
    // view model.
    return provideSessionManager(module, contextProvider.get(), viewModelProvider.get());
  }

  public static SessionManagerModule_ProvideSessionManagerFactory create(
      SessionManagerModule module, Provider<Context> contextProvider,
      Provider<BaseZoomCallVM> viewModelProvider) {
    return new SessionManagerModule_ProvideSessionManagerFactory(module, contextProvider, viewModelProvider);
  }

  public static SessionManager provideSessionManager(SessionManagerModule instance, Context context,
      BaseZoomCallVM viewModel) {
    return instance.provideSessionManager(context, viewModel);
  }
}
