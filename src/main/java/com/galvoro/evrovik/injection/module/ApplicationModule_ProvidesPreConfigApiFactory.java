/*
 * Builds a PreConfigApi by handing a Context and an EvroVikPreference to
 * ApplicationModule.providesPreConfigApi. The constructor and create() only store the module and
 * the two providers. get() pulls both dependencies from their providers, then goes through the
 * static helper, which calls the module method. Nothing is cached here, so each get() runs the
 * module method again.
 */
package com.galvoro.evrovik.injection.module;

import android.content.Context;

import com.galvoro.core.data.PreConfigApi;
import com.galvoro.evrovik.data.local.EvroVikPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. This class holds no instance, so whether one
 * PreConfigApi is shared depends on how the caller wraps the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesPreConfigApiFactory implements Factory<PreConfigApi> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public final Provider<EvroVikPreference> evroVikPrefProvider;

  public ApplicationModule_ProvidesPreConfigApiFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<EvroVikPreference> evroVikPrefProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.evroVikPrefProvider = evroVikPrefProvider;
  }

  @Override
  public PreConfigApi get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // preference provider. The result is returned without a null check, so a null from the module
    // passes straight through.
    return providesPreConfigApi(module, contextProvider.get(), evroVikPrefProvider.get());
  }

  public static ApplicationModule_ProvidesPreConfigApiFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<EvroVikPreference> evroVikPrefProvider) {
    return new ApplicationModule_ProvidesPreConfigApiFactory(module, contextProvider, evroVikPrefProvider);
  }

  /**
   * This method is static, so a caller can reach the module method without a factory instance.
   */
  public static PreConfigApi providesPreConfigApi(ApplicationModule instance, Context context,
      EvroVikPreference evroVikPref) {
    return instance.providesPreConfigApi(context, evroVikPref);
  }
}
