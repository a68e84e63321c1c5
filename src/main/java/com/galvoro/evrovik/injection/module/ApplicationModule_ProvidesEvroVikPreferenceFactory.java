/*
 * Builds an EvroVikPreference from a Context through ApplicationModule.providesEvroVikPreference.
 * create records the module and the context provider. get and the static helper then form a
 * two-step path from the provider's value to the module call, storing nothing in between.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesEvroVikPreferenceFactory implements Factory<EvroVikPreference> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesEvroVikPreferenceFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EvroVikPreference get() {
    // Context is resolved per call. ContextSystem and OmronService take EvroVikPreference as input,
    // so this runs before either of them is built.
    return providesEvroVikPreference(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesEvroVikPreferenceFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesEvroVikPreferenceFactory(module, contextProvider);
  }

  /**
   * The static helper accepts a Context that is already resolved, so a caller holding one can
   * build the preference without any provider. Its result is passed on without a null check.
   */
  public static EvroVikPreference providesEvroVikPreference(ApplicationModule instance,
      Context context) {
    return instance.providesEvroVikPreference(context);
  }
}
