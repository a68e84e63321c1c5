/*
 * Yields a RemoteBundle by passing the stored ApplicationModule and the fetched preference to
 * providesRemoteBundle. That method's result is null-checked before it is returned.
 */
package com.galvoro.evrovik.injection.module;

import com.galvoro.developer.data.response.RemoteBundle;
import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Depends only on EvroVikPreference. The preference is fetched from its provider on every get(),
 * before the module method runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesRemoteBundleFactory implements Factory<RemoteBundle> {
  /**
   * This module instance's providesRemoteBundle method does the actual construction; the factory
   * only forwards to it.
   */
  public final ApplicationModule module;

  public final Provider<EvroVikPreference> preferenceProvider;

  public ApplicationModule_ProvidesRemoteBundleFactory(ApplicationModule module,
      Provider<EvroVikPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public RemoteBundle get() {
    return providesRemoteBundle(module, preferenceProvider.get());
  }

  /**
   * create() and the constructor do the same thing. Neither calls the provider, so the preference
   * is not resolved until the first get().
   */
  public static ApplicationModule_ProvidesRemoteBundleFactory create(ApplicationModule module,
      Provider<EvroVikPreference> preferenceProvider) {
    return new ApplicationModule_ProvidesRemoteBundleFactory(module, preferenceProvider);
  }

  public static RemoteBundle providesRemoteBundle(ApplicationModule instance,
      EvroVikPreference preference) {
    // A null from the module throws NullPointerException here, at injection time, rather than
    // failing later at the point of use.
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteBundle(preference));
  }
}
