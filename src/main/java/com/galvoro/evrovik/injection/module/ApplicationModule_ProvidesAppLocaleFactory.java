/*
 * Supplies a Locale from ApplicationModule.providesAppLocale, which receives a ContextSystem
 * fetched from its provider on each get. The scope metadata names no scope, and get keeps nothing
 * between calls, so every request asks the module again.
 */
package com.galvoro.evrovik.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Locale;

import javax.inject.Provider;

import mhealth.system.ContextSystem;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvidesAppLocaleFactory implements Factory<Locale> {
  public final ApplicationModule module;

  public final Provider<ContextSystem> contextSystemProvider;

  public ApplicationModule_ProvidesAppLocaleFactory(ApplicationModule module,
      Provider<ContextSystem> contextSystemProvider) {
    this.module = module;
    this.contextSystemProvider = contextSystemProvider;
  }

  @Override
  public Locale get() {
    return providesAppLocale(module, contextSystemProvider.get());
  }

  public static ApplicationModule_ProvidesAppLocaleFactory create(ApplicationModule module,
      Provider<ContextSystem> contextSystemProvider) {
    return new ApplicationModule_ProvidesAppLocaleFactory(module, contextSystemProvider);
  }

  public static Locale providesAppLocale(ApplicationModule instance, ContextSystem contextSystem) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null Locale.
    return Preconditions.checkNotNullFromProvides(instance.providesAppLocale(contextSystem));
  }
}
