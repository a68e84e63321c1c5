/*
 * Produces a named CustomPreference from a Context through ApplicationModule.providesPubnubPref.
 * Each get() fetches the Context fresh from its provider and calls the module method. The result
 * is returned without a null check.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.evrovik.pref.CustomPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Because of the Named qualifier, consumers must request this CustomPreference with the matching
 * name, which keeps it from colliding with other CustomPreference bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ApplicationModule_ProvidesPubnubPrefFactory implements Factory<CustomPreference> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesPubnubPrefFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomPreference get() {
    // The module method runs on every get(). For example, two get() calls on an unwrapped factory
    // give two module invocations.
    return providesPubnubPref(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesPubnubPrefFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesPubnubPrefFactory(module, contextProvider);
  }

  public static CustomPreference providesPubnubPref(ApplicationModule instance, Context context) {
    return instance.providesPubnubPref(context);
  }
}
