/*
 * Supplies a WMPref by passing a Context, resolved from its Provider on each get(), to
 * ApplicationModule.provideWMPPref; the factory holds only the module and that provider, and keeps
 * no result.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.evrovik.weight_mgmt.pref.WMPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApplicationModule_ProvideWMPPrefFactory implements Factory<WMPref> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideWMPPrefFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WMPref get() {
    // The module's result is returned without a null check, and each call resolves the Context and
    // asks the module again.
    return module.provideWMPPref(contextProvider.get());
  }

  public static ApplicationModule_ProvideWMPPrefFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideWMPPrefFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideWMPPref(Context)}. */
  public static WMPref provideWMPPref(ApplicationModule instance, Context context) {
    // Makes the same call as get() for a caller that already has a Context.
    return instance.provideWMPPref(context);
  }
}
