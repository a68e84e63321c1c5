/*
 * Supplies a DomainHandlerProvider, which the module builds from a Context taken from
 * contextProvider on each get() call. Unlike its neighbours, the static
 * provideDomainHandlerProvider returns the module's result as it is, with no Preconditions check.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.evrovik.deeplink.DomainHandlerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideDomainHandlerProviderFactory implements Factory<DomainHandlerProvider> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDomainHandlerProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DomainHandlerProvider get() {
    return provideDomainHandlerProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDomainHandlerProviderFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDomainHandlerProviderFactory(module, contextProvider);
  }

  public static DomainHandlerProvider provideDomainHandlerProvider(ApplicationModule instance,
      Context context) {
    // A null returned by the module reaches the caller of get() unchanged rather than raising
    // NullPointerException, so a receiver of this binding may see null.
    return instance.provideDomainHandlerProvider(context);
  }
}
