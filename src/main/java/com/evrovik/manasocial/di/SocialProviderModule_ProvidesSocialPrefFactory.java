/*
 * Supplies the CustomPreference by passing a Context from its provider to
 * SocialProviderModule.providesSocialPref. The Singleton scope metadata marks the binding as one
 * shared instance per component.
 */
package com.evrovik.manasocial.di;

import android.content.Context;

import com.evrovik.pref.CustomPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SocialProviderModule_ProvidesSocialPrefFactory implements Factory<CustomPreference> {
  public final SocialProviderModule module;

  public final Provider<Context> contextProvider;

  public SocialProviderModule_ProvidesSocialPrefFactory(SocialProviderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomPreference get() {
    // The module method runs on every get(). This class holds no result, so single-instance
    // behaviour rests on whatever wraps it for the scope.
    return providesSocialPref(module, contextProvider.get());
  }

  public static SocialProviderModule_ProvidesSocialPrefFactory create(SocialProviderModule module,
      Provider<Context> contextProvider) {
    return new SocialProviderModule_ProvidesSocialPrefFactory(module, contextProvider);
  }

  /**
   * Static entry that lets a caller holding the module and a Context skip the provider.
   */
  public static CustomPreference providesSocialPref(SocialProviderModule instance,
      Context context) {
    return instance.providesSocialPref(context);
  }
}
